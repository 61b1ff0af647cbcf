package for_main;

public class Game {
    private String rawLine;
	private String white;
	private String black;
    private String date;
    private String round;
    private int startIndex;
    private int endIndex;
    private boolean dateParsed;

    /**
     * A startIndex of -1 from locateQuotes leaves date and dateParsed unchanged. Otherwise every
     * trailing dot is stripped, not just one.
     */
    public void setDate(String string) {
        locateQuotes(string);
        if(startIndex != -1) {
            dateParsed = true;
            date = string.substring(startIndex, endIndex);
            while(date.endsWith("."))
            {
                date = date.substring(0, date.length()-1);
            }
        }
    }

    /**
     * Collects the characters after the first dot and skips any further dots, so "4.2" gives "2"
     * and "3.1.2" gives "12". With no dot the result is "". Throws if round was never set.
     */
    public String getRound_OnlySubRoundNumber() {
        String temp = "";
        int countDots = 0;

        for(int i = 0; i < round.length(); i++) {
            if(round.substring(i, i+1).equals(".")) {
                countDots++;
            } else if(countDots > 0) {
                temp += round.substring(i,i+1);
            }
        }

        if(countDots <= 0)
            temp = "";

        return temp;
    }

    /**
     * Returns the text before the first dot, so "4.2" gives "4". With no dot it returns the whole
     * round.
     */
    public String getRound_OnlyRoundNumber() {
        String temp = "";
        for(int i = 0; i < round.length(); i++) {
            if(round.substring(i,i+1).equals(".")) {
                break;
            } else {
                temp+= round.substring(i,i+1);
            }
        }
        return temp;
    }

    public String getRound() {
        return round;
    }

    /**
     * Strips only one leading and one trailing dot, so ".3.1." becomes "3.1".
     */
    public void setRound(String string) {
        locateQuotes(string);
        if(startIndex != -1) {
            dateParsed = true;
            round = string.substring(startIndex, endIndex);
            if(round.startsWith(".")) {
                round = round.substring(1);
            }
            if(round.endsWith("."))
                round = round.substring(0, round.length() - 1);
        }
    }

	/**
	 * A bare ", " is also cleared in the field, so getWhite returns "" afterwards.
	 */
	public String getWhiteLastName() {
		if(white.equals(", ")) {white = ""; return white;}
		if(!white.contains(", ")) {return white;}
        int foundCommas = 0;
		for (int i = 0; i < white.length(); i++) {
			if(foundCommas == 0){
				if(white.substring(i,i+1).equals(",")) {
					foundCommas = 1;
				}
			} else if (foundCommas == 1) {
				if(white.substring(i,i+1).equals(" ")) {
					foundCommas = 2;
				}
			}  else if (foundCommas == 2) {
				// i is the first index after the space, so i-2 is the comma. For "Smith, John"
				// that is substring(0, 5), which gives "Smith". If nothing follows the space, the
				// whole field is returned.
				return white.substring(0, i -2);
			}
		}
		return white;
	}

	public String getWhiteFirstName() {
        if(white.equals(", ")) {white = ""; return "";}
        if(!white.contains(", ")) {return "";}
        int foundCommas = 0;
        for (int i = 0; i < white.length(); i++) {
            if(foundCommas == 0){
                if(white.substring(i,i+1).equals(",")) {
                    foundCommas = 1;
                }
            } else if (foundCommas == 1) {
                if(white.substring(i,i+1).equals(" ")) {
                    foundCommas = 2;
                }
            }  else if (foundCommas == 2) {
                return white.substring(i);
            }
        }
        return "";
    }

	public String getBlackLastName() {
        if(black.equals(", ")) {black = ""; return "";}
	    if(!black.contains(", ")) {return black;}
        int foundCommas = 0;
        for (int i = 0; i < black.length(); i++) {
            if(foundCommas == 0){
                if(black.substring(i,i+1).equals(",")) {
                    foundCommas = 1;
                }
            } else if (foundCommas == 1) {
                if(black.substring(i,i+1).equals(" ")) {
                    foundCommas = 2;
                }
            }  else if (foundCommas == 2) {
                return black.substring(0, i -2);
            }
        }
        return black;
    }

    public String getBlackFirstName() {
        if(black.equals(", ")) {black = ""; return "";}
        if(!black.contains(", ")) {return "";}
        int foundCommas = 0;
        for (int i = 0; i < black.length(); i++) {
            if(foundCommas == 0){
                if(black.substring(i,i+1).equals(",")) {
                    foundCommas = 1;
                }
            } else if (foundCommas == 1) {
                if(black.substring(i,i+1).equals(" ")) {
                    foundCommas = 2;
                }
            }  else if (foundCommas == 2) {
                return black.substring(i);
            }
        }
        return "";
    }

	public String getWhite() {
		return white;
	}

}
