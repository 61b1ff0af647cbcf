package for_main;

/**
 * Holds the tag values for one game. Each setter takes a raw string and keeps the substring from
 * startIndex to endIndex.
 */
public class Game {

    private String tagText;

    private String white;

    private String black;

    private String result;

    private String eco;

    private String whiteElo;

    private String blackElo;

    private String whiteCountry;

    private String blackCountry;

    private String whiteTitle;

    private boolean parsed;

    /**
     * These are scratch indices written by locateQuotes and read straight after it, so every
     * setter must call it first.
     */
    private int startIndex;

    private int endIndex;

    public void setWhite(String s) {
        locateQuotes(s);
        // A startIndex of -1 means locateQuotes found nothing; the field then keeps its previous
        // value and parsed is left unchanged.
        if (startIndex != -1) {
            // Once any setter succeeds, this stays true; nothing here clears it.
            parsed = true;
            white = s.substring(startIndex,
                    endIndex);
            // A span of exactly ", " is stored as an empty name; only the white and black setters
            // do this.
            if (white.equals(", "))
                white = "";
        }
    }

    public String getBlack() {
        return black;
    }

    public void setBlack(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            black = s.substring(startIndex,
                    endIndex);
            if (black.equals(", "))
                black = "";
        }
    }

    public String getResult() {
        return result;
    }

    public void setResult(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            result = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getECO() {
        return eco;
    }

    public void setECO(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            eco = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getWhiteElo() {
        return whiteElo;
    }

    public void setWhiteElo(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            whiteElo = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getBlackElo() {
        return blackElo;
    }

    public void setBlackElo(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            blackElo = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getWhiteCountry() {
        return whiteCountry;
    }

    public void setWhiteCountry(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            whiteCountry = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getBlackCountry() {
        return blackCountry;
    }

    public void setBlackCountry(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            blackCountry = s.substring(startIndex,
                    endIndex);
        }
    }

    public String getWhiteTitle() {
        return whiteTitle;
    }

    public void setWhiteTitle(String s) {
        locateQuotes(s);
        if (startIndex != -1) {
            parsed = true;
            whiteTitle = s.substring(startIndex,
                    endIndex);
        }
    }

}
