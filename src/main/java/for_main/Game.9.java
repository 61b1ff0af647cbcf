package for_main;

public class Game {
    private String rawText;
    private String result;
    private String annotator;
    private String eventType;
    private String eventRounds;
    private String eventCountry;
    private String eventCategory;
    private String teamWhite;
    private String teamBlack;
    private String countryCodeWhite;
    private String movesWithNag;
    private boolean checked;
    /**
     * Scratch values shared by all the quoted-value setters; each setter reads them right after
     * its own locateQuotes call, so two setters running at once on the same Game would overwrite
     * each other's indexes.
     */
    private int startIndex, endIndex;  // used by various setters

    // clean the moves
    public String getMovesForPrinting() {
        String moves;
        moves = getMovesText().trim();

        //  limit the width of the lines in the moves section to 80 columns
        int n = 80;
        String moves2 = "";
        String line = "";
        // A line keeps growing past 80 characters until the next space, so it ends only between
        // tokens and can run longer than 80. For example, if column 80 falls inside "Nf3", the
        // break comes after "Nf3".
        for (int j = 0; j < moves.length(); j++) {
            // Lines are only flushed into moves2 at a break, so the final character must flush the
            // remaining partial line or the tail would be lost.
            if (j == moves.length() - 1) {  // last character
                line = line + moves.substring(j, j+1);
                moves2 = moves2 + line;
                break;
            }
            else if (line.length() < n) {
                line = line + moves.substring(j, j+1);
            }
            else {  // exceeded the max width on the line
                if (moves.substring(j, j + 1).equals(" ")) {
                    line = line + " ";
                    line = line + System.lineSeparator();
                    moves2 = moves2 + line;
                    line = "";
                }
                else {
                    line = line + moves.substring(j, j+1);
                }
            }
            while (line.length() > 0 && line.startsWith(" ")) {  // on ne commence pas une ligne avec un ou plusieurs espaces
                line = line.substring(1, line.length());
            }
        }

        //enleve le resultat et le remet en plus à la fin
        moves2 = moves2.replace(result, "");
        while (moves2.length() > 0 && moves2.startsWith(" ")) {  // enleve tous les espaces au début
            moves2 = moves2.substring(1, moves2.length());
        }
        while (moves2.length() > 0 && moves2.endsWith(" ")) {  // enleve tous les espaces à la fin
            moves2 = moves2.substring(0, moves2.length()-1);
        }

        moves2 = moves2 + " ";
        moves2 = moves2 + result;
        moves = moves2;
        return moves;
    }

    public void setMoves(String moves) {
        checked = true;
        String temp = movesWithNag;
        // Each call appends after a space, so text builds up across calls until clearMoves resets
        // it; clearMoves does not reset checked.
        movesWithNag = temp + " " + moves;
    }


    public void clearMoves() {
        movesWithNag = "";
    }

    public boolean isChecked() {
        return checked;
    }

    public String getAnnotator() {
        return annotator;
    }

    public void setAnnotator(String annotator) {
        locateQuotes(annotator);
        // When startIndex is -1, the field keeps its previous value and checked is left unchanged.
        if (startIndex != -1) {
            checked = true;
            this.annotator = annotator.substring(startIndex, endIndex);
        }
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        locateQuotes(eventType);
        if (startIndex != -1) {
            checked = true;
            this.eventType = eventType.substring(startIndex, endIndex);
        }
    }

    public String getEventRounds() {
        return eventRounds;
    }

    public void setEventRounds(String eventRounds) {
        locateQuotes(eventRounds);
        if (startIndex != -1) {
            checked = true;
            this.eventRounds = eventRounds.substring(startIndex, endIndex);
        }
    }

    public String getEventCountry() {
        return eventCountry;
    }

    public void setEventCountry(String eventCountry) {
        locateQuotes(eventCountry);
        if (startIndex != -1) {
            checked = true;
            this.eventCountry = eventCountry.substring(startIndex, endIndex);
        }
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public void setEventCategory(String eventCategory) {
        locateQuotes(eventCategory);
        if (startIndex != -1) {
            checked = true;
            this.eventCategory = eventCategory.substring(startIndex, endIndex);
        }
    }

    public String getWhiteTeam() {
        return teamWhite;
    }

    public void setWhiteTeam(String whiteTeam) {
        locateQuotes(whiteTeam);
        if (startIndex != -1) {
            checked = true;
            this.teamWhite = whiteTeam.substring(startIndex, endIndex);
        }
    }

    public String getBlackTeam() {
        return teamBlack;
    }

    public void setBlackTeam(String blackTeam) {
        locateQuotes(blackTeam);
        if (startIndex != -1) {
            checked = true;
            this.teamBlack = blackTeam.substring(startIndex, endIndex);
        }
    }

    public String getWhiteTeamCountry() {
        return countryCodeWhite;
    }
}
