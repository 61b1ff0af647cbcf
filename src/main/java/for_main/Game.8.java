package for_main;

/**
 * Data model for a single chess game.
 */
public class Game {

    /** Black player title extracted from the PGN tag. */
    private String blackTitle;

    /** Source row number used by callers. */
    private Integer rowNum;

    /** PGN plyCount value when present. */
    private Integer plyCount;

    /** PGN Date tag. */
    private String eventDate;

    /** PGN SetUp tag. */
    private String setUp;

    /** PGN FEN tag. */
    private String fen;

    /** Marks whether a tag was accepted and read through locateQuotes(). */
    private boolean updated;

    /** Start offset of the quoted PGN tag value from the latest locateQuotes() call. */
    private int startIndex;

    /** End offset of the quoted PGN tag value from the latest locateQuotes() call. */
    private int endIndex;

    /** Number of display move numbers derived from plyCount. */
    private int moveNumbers;

    /** @return Black player title from the BlackTitle PGN tag */
    public String getBlackTitle() {
        return blackTitle;
    }

    /**
     * Sets the Black player title from a PGN header line.
     * @param pgn header line containing a quoted BlackTitle value
     */
    public void setBlackTitle(String pgn){
        // A startIndex of -1 leaves blackTitle and updated as they were; the same rule holds in
        // every setter below.
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.updated=true;
            this.blackTitle = pgn.substring(this.startIndex, this.endIndex);
        }
    }

    /** @return PGN PlyCount value */
    public int getPlyCount() {
        // Call only after setPlyCount accepted a value, because unboxing a null plyCount throws
        // NullPointerException.
        return plyCount;
    }

    /**
     * Sets PlyCount and derives the displayed move-number count.
     * @param pgn header line containing a quoted PlyCount value
     */
    public void setPlyCount(String pgn){
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.updated=true;
            // A non-numeric or empty quoted value throws NumberFormatException before plyCount or
            // moveNumbers change.
            this.plyCount= Integer.valueOf(String.valueOf( pgn ).substring(this.startIndex,this.endIndex));
            // Rounds up so an unfinished last move still gets a number: 7 plies give 4, 8 plies
            // give 4.
            moveNumbers = (int) Math.ceil(plyCount / 2.0);
        };
    }

    /** @return Number of move numbers derived from PlyCount */
    public  int getMove_numbers() {
        return moveNumbers;
    }

    /** @return source row number supplied by the caller */
    public int getRowNum() {
        // Call only after setRowNum accepted a value, because unboxing a null rowNum throws
        // NullPointerException.
        return rowNum;
    }

    /**
     * Sets the source row number from the row passed by the caller.
     * @param row quoted row number value
     */
    public void setRowNum(String row) {
        locateQuotes(row);
        if (startIndex!=-1) {
            this.updated=true;
            this.rowNum=Integer.valueOf(String.valueOf(row).substring(this.startIndex,this.endIndex));
        }
    }

    /** @return year part of the event date */
    public String getEventDateYear() {
        int i = 0;
        String y = "";
        // Takes the text before the first dot; "2021.03.15" gives "2021", and a date with no dot
        // is returned whole.
        while ((i < eventDate.length()) && !(eventDate.substring(i, i + 1).equals("."))) {
            y += eventDate.substring(i, i + 1);
            i++;
        }
        return y;
    }

    /** @return month part of the event date */
    public String getEventDateMonth() {
        int i = 0;
        int j = 0;
        String m = "";
        // Each dot clears m, the second dot ends the loop, and a date with no dot gives "":
        // "2021.03.15" gives "03".
        while (i < eventDate.length()) {
            if (eventDate.substring(i, i + 1).equals(".")){
                j++;
                if (j>=2) {
                    break;
                } else {
                    m="";
                }
            } else {
                m += eventDate.substring(i, i + 1);
            }
            i++;
        }
        if (j<=0) {
            m="";
        };
        return m;
    }

    /** @return day part of the event date */
    public String getEventDateDay() {
        int i = 0;
        int j = 0;
        String d = "";
        // Keeps the text after the second dot up to a third one; fewer than two dots give "":
        // "2021.03.15" gives "15".
        while (i < eventDate.length()) {
            if (eventDate.substring(i, i + 1).equals(".")){
                j++;
                if (j>=3) {
                    break;
                } else {
                    d="";
                }
            } else {
                d += eventDate.substring(i, i + 1);
            }
            i++;
        }
        if (j<2) {
            d="";
        }
        return d;
    }

    /** @return raw Date tag value without trailing PGN date separators */
    public String getEventDate() {
        return eventDate;
    }

    /**
     * Sets the eventDate, dropping trailing date separators.
     * @param date quoted PGN Date value
     */
    public void setEventDate(String date){
        locateQuotes(date);
        if (startIndex!=-1) {
            this.updated=true;
            this.eventDate = date.substring(this.startIndex, this.endIndex);
            // "2021.03.." is stored as "2021.03".
            while (eventDate.endsWith(".")) {
                eventDate = eventDate.substring(0, eventDate.length() - 1);
            }
        }
    }

    /** @return raw SetUp tag value */
    public String getSetUp() {
        return setUp;
    }

    /**
     * Sets SetUp from a PGN header line.
     * @param pgn PGN header text containing a quoted SetUp value
     */
    public void setSetUp(String pgn){
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.updated=true;
            this.setUp = pgn.substring(this.startIndex, this.endIndex);
        }
    }

    /** @return raw FEN tag value */
    public String getFEN() {
        return fen;
    }

    /**
     * Sets FEN and derives SetUp: non-standard FEN means the game used a custom starting position.
     * @param pgn PGN header text containing a quoted FEN value
     */
    public void setFEN(String pgn){
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.updated=true;
            // The substring must be taken first, since setSetUp calls locateQuotes again and
            // overwrites startIndex and endIndex.
            this.fen = pgn.substring(this.startIndex, this.endIndex);
            // The comparison is exact, so any other FEN text counts as a custom position, while an
            // empty FEN does not.
            if ((fen.length()>0) && !fen.equals("rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1")) {
                setSetUp("\"1\"");
                return;
            }
            setSetUp("\"\"");
        }
    }

    /** Movetext of the game. */
    private String moves;

    /** @return movetext of the game */
    public String getMoves() {
        return stripBracketedText();
    }

    /** @return printable movetext with tabs and line breaks replaced by spaces and trailing spaces removed */
    public String getMovesForView() {
        String s = getMovesForPrinting();
        s=s.replace("\t"," ");
        s=s.replace(System.lineSeparator(), " ");
        // This is a single pass, so four spaces in a row become two.
        s=s.replace("  "," ");
        while (s.length()>0 && s.endsWith(" ")) {
            s=s.substring(0,s.length()-1);
        }
        return s;
    }

}
