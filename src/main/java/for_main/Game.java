/*
 * Holds the header tags and movetext of one chess game read from PGN-style text, and writes them
 * back out. Each setter receives a raw header line, calls locateQuotes to find the quoted value
 * through the shared startIndex and endIndex fields, stores only that substring, and marks the
 * game as checked. clear_data resets every tag so one instance can be reused for the next record.
 * toString rebuilds the tag pairs from the non-empty fields, while getMoves, getMovesForPrinting
 * and getMovesForView strip comments and variations, wrap long lines and re-append the result.
 * get_copy_of_it duplicates a game by passing every value back through the setters wrapped in
 * quotes.
 */
package for_main;

import java.util.Stack;

/**
 * This class represents any given configuration of a chess game.
 * It includes (but is not limited to) information about the
 * players, the game / match the game was part of, the setup
 * and outcome of the game.
 * Holds the tag values for one game. Each setter takes a raw string and keeps the substring from
 * startIndex to endIndex.
 * Fields are named after the PGN tags; nothing here checks PGN value formats.
 */
public class Game {

    /**
     * Each tag field holds only the text between the quotes of its header line, without the tag
     * name or brackets. clear_data sets each one to "", so toString can call equals on every field
     * without meeting null.
     */
    private String event;
    private String site;
    private String date;
    private String round;
    private String white;
    private String black;
    private String result;
    private String eco;
    private String opening;
    private String variation;
    private String whiteElo;
    private String blackElo;
    private String whiteCountry;
    private String blackCountry;
    private String whiteTitle;
    /** Black player title extracted from the PGN tag. */
    private String blackTitle;
    //special tags
    private String annotator;
    /**
     * Boxed Integer that only clear_data and setRowNum assign; getRowNum unboxes it, and
     * get_copy_of_it turns it back into a quoted string so that setRowNum can parse it again.
     */
    private Integer rowNum;
    // Number of half-moves; a negative value is not written out.
    private Integer plyCount;
    private String timeControl;
    /** PGN SetUp tag. */
    private String setUp;
    /** PGN FEN tag. */
    private String fen;
    private String eventType;
    private String eventRounds;
    private String eventCountry;
    private String eventCategory;
    private String eventDate;
    private String blackTeam;
    private String whiteTeamCountry;
    private String blackTeamCountry;
    private String source;
    private String whiteTeam;
    private String sourceTitle;
    private String sourceVersion;
    private String sourceVersionDate;
    private String sourceQuality;
    private String sourceDate;
    private String endTime;
    private String whiteType;
    private String blackType;
    private String termination;
    /** Movetext of the game. */
    private String moves;
    /**
     * Becomes true when a setter finds a quote or when setMoves runs, and only clear_data sets it
     * back to false; clearMoves leaves it alone. A caller can read it through isChecked to tell
     * whether a record produced any data.
     */
    private boolean checked;
    /** Start offset of the quoted PGN tag value from the latest locateQuotes() call. */
    private int startIndex;
    /** End offset of the quoted PGN tag value from the latest locateQuotes() call. */
    private int endIndex;
    /** Number of display move numbers derived from plyCount. */
    private int moveNumbers;

	/**
	 * Resets every tag to "" and both counters to 0, so getters never return null after a reset.
	 * checked goes back to false, which lets one Game be reused for the next record.
	 */
	public void clear_data() {
		event = "" ;			//	event tag
		site  = "";			//	site tag
		date  = "";			//	date tag
		round  = "";			//	round tag
		white  = "";			//	white player tag
		black  = "";			//	black player tag
		result  = "";		//	game‘s result tag
		eco  = "";			//	ECO(more like a opening code) tag
		opening  = "";		//	opening tag
		variation  = "";		//	variation tag
		whiteElo  = "";		//	elo(the degree of skill) of the white player
		blackElo  = "";		//	elo of the black player
		
		whiteCountry  = "";						//	player nationality(only possibly occur
		blackCountry  = "";						//	in certain games)
		whiteTitle  = "";						//	player title(only possibly occur
		blackTitle  = "";
												//	in certain games)
		annotator  = "";							//	name of the annotator
		// moveNumbers, startIndex and endIndex are not reset here, so they keep the values left by
		// the last setter call until the next one overwrites them.
		rowNum  = 0;						//	the row of the game recorde in the file
		plyCount  = 0;
		timeControl  = "";
		setUp  = "";							//	The SetUp tag is always paired
		fen  = "";							//	with the FEN tag
		eventType = "";
		eventRounds = "";
		eventCountry = "";
		eventCategory = "";
		whiteTeam  = "";
		blackTeam  = "";
		whiteTeamCountry  = "";
		blackTeamCountry  = "";
		source  = "";
		
		sourceDate  = "";
		sourceTitle  = "";
		sourceVersion  = "";
		sourceVersionDate  = "";
		sourceQuality  = "";
		eventDate  = "";
		endTime  = "";
		whiteType  = "";
		blackType  = "";
		termination  = "";
		moves  = "";				//	this tag stores all the moves of the game
		
		checked = false;
	}
	
	public Game () {
		// Starts the object in the same state as after clear_data, so every String field is ""
		// rather than null before any setter runs.
		clear_data();
	}

	public String getOpening() {
		return opening;
	}

	public void setOpening(String opening) {
		// For [Opening "Sicilian"], locateQuotes points startIndex just past the first quote and
		// endIndex at the last one, so only Sicilian is stored.
		locateQuotes(opening);
		// On -1 the earlier opening and checked are both kept unchanged.
		if (startIndex != -1) {
			checked = true;
			this.opening = opening.substring(startIndex, endIndex);
		}
	}
	
	public String getVariation() {
		return variation;
	}

	public void setVariation(String variation) {
		locateQuotes(variation);
		if (startIndex != -1) {
			checked = true;
			this.variation = variation.substring(startIndex, endIndex);
		}
		
	}
	
	public String getSourceTitle() {
		return this.sourceTitle;
	}

	// Copies every tag, each value wrapped in double quotes; the moves are copied as they are
	public Game get_copy_of_it()
	{
		// A new Game already holds "" in every field, so each setter below only needs the value
		// wrapped in quotes for locateQuotes to extract it. A value that itself contains quotes is
		// kept whole, because locateQuotes ends at the last quote.
		Game g = new Game();
		g.setEvent("\""+this.event+"\"");
		g.setSite("\""+this.site+"\"");
		g.setDate("\""+this.date+"\"");
		g.setRound("\""+this.round+"\"");
		g.setWhite("\""+this.white+"\"");
		g.setBlack("\""+this.black+"\"");
		g.setResult("\""+this.result+"\"");
		
		g.setECO("\""+this.eco+"\"");
		g.setOpening("\""+this.opening+"\"");
		g.setVariation("\""+this.variation+"\"");
		g.setWhiteElo("\""+this.whiteElo+"\"");
		g.setBlackElo("\""+this.blackElo+"\"");

		g.setWhiteCountry("\""+this.whiteCountry+"\"");
		g.setBlackCountry("\""+this.blackCountry+"\"");
		g.setWhiteTitle("\""+this.whiteTitle+"\"");
		g.setBlackTitle("\""+this.blackTitle+"\"");
		
		g.setAnnotator("\""+this.annotator+"\"");
		// The numeric fields go through String.valueOf so that setRowNum and setPlyCount can parse
		// them back; setPlyCount also recomputes moveNumbers for the copy.
		g.setRowNum("\""+String.valueOf(this.rowNum)+"\"");
		g.setPlyCount("\""+String.valueOf(this.plyCount)+"\"");
		
		g.setEventDate("\""+this.eventDate+"\"");
		
		// SetUp is set first, but setFEN below overwrites it with "1" for a non-empty,
		// non-standard FEN and with "" otherwise, so the copy's SetUp follows its FEN rather than
		// the source value.
		g.setSetUp("\""+this.setUp+"\"");
		g.setFEN("\""+this.fen+"\"");
		
		g.setEventType("\""+this.eventType+"\"");
		g.setEventRounds("\""+this.eventRounds+"\"");
		g.setEventCountry("\""+this.eventCountry+"\"");
		g.setEventCategory("\""+this.eventCategory+"\"");
		
		g.setWhiteTeam("\""+this.whiteTeam+"\"");
		g.setBlackTeam("\""+this.blackTeam+"\"");
		g.setWhiteTeamCountry("\""+this.whiteTeamCountry+"\"");
		g.setBlackTeamCountry("\""+this.blackTeamCountry+"\"");
		
		g.setSource("\""+this.source+"\"");
		g.setSourceDate("\""+this.sourceDate+"\"");
		g.setSourceTitle("\""+this.sourceTitle+"\"");
		g.setSourceVersion("\""+this.sourceVersion+"\"");
		g.setSourceVersionDate("\""+this.sourceVersionDate+"\"");
		g.setSourceQuality("\""+this.sourceQuality+"\"");
		
		g.setTimeControl("\""+this.timeControl+"\"");
		g.setEndTime("\""+this.endTime+"\"");
		
		g.setWhiteType("\""+this.whiteType+"\"");
		g.setBlackType("\""+this.blackType+"\"");
		
		g.setTermination("\""+this.termination+"\"");
		// setMoves puts a space in front of the text it appends, so the copy's movetext starts
		// with an extra space. setMoves also sets checked unconditionally, so the copy always
		// reports isChecked as true.
		g.setMoves(this.moves);
		return g;
	}

    // Writes every non-empty tag as a PGN tag pair, one per line.
    @Override
    public String toString() {

        // Only header tags are produced, each followed by the platform line separator; the
        // movetext is never part of this string.
        String str = "";

        if (!this.event.equals("")) {
            str += "[Event \"" + this.event + "\"]";
            str += System.lineSeparator();
        }

        if (!this.site.equals("")) {
            str += "[Site \"" + this.site + "\"]";
            str += System.lineSeparator();
        }

        if (!this.date.equals("")) {
            str += "[Date \"" + this.date + "\"]";
            str += System.lineSeparator();
        }

        // A round of "." counts as empty here, and eventRounds gets the same test further down.
        if (!this.round.equals("") && !this.round.equals(".")) {
            str += "[Round \"" + this.round + "\"]";
            str += System.lineSeparator();
        }

        // If only the last name is known it is written without the trailing ", ";
        // if only the first name is known it is written as ", FirstName".
        if (!this.white.equals("") && !this.white.equals(", ")) {

            String whiteFirstName = getWhiteFirstName();
            String whiteLastName = getWhiteLastName();

            // For "Last, First", the getters return Last and First, and the full stored value is
            // written unchanged. For "Last, ", the last name getter returns the whole value and
            // the branch below cuts off the ", ". For ", First", the last name is empty.
            if (whiteLastName.length() > 0 && whiteFirstName.length() > 0) {
                str += "[White \"" + this.white + "\"]";
            } else if (whiteLastName.length() > 0 && whiteFirstName.length() <= 0){
                if (whiteLastName.endsWith(", ")){
                    whiteLastName = whiteLastName.substring(0, whiteLastName.length()-2);
                }
                str += "[White \"" + whiteLastName + "\"]";
            } else if (whiteLastName.length() <= 0 && whiteFirstName.length() > 0){
                str += "[White \", " + whiteFirstName + "\"]";
            } else if (whiteLastName.length() <= 0 && whiteFirstName.length() <= 0){
                str += "[White \"\"]";
            }

            str += System.lineSeparator();
        }

        // Same name handling as for white.
        if (!this.black.equals("") && !this.black.equals(", ")) {

            String blackFirstName = getBlackFirstName();
            String blackLastName = getBlackLastName();

            if (blackLastName.length() > 0 && blackFirstName.length() > 0) {
                str += "[Black \"" + this.black + "\"]";
            } else if (blackLastName.length() > 0 && blackFirstName.length() <= 0){
                if (blackLastName.endsWith(", ")){
                    blackLastName = blackLastName.substring(0, blackLastName.length()-2);
                }
                str += "[Black \"" + blackLastName + "\"]";
            } else if (blackLastName.length() <= 0 && blackFirstName.length() > 0){
                str += "[Black \", " + blackFirstName + "\"]";
            } else if (blackLastName.length() <= 0 && blackFirstName.length() <= 0){
                str += "[Black \"\"]";
            }

            str += System.lineSeparator();
        }

        if (!this.result.equals("")) {
            str += "[Result \"" + this.result + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eco.equals("")) {
            str += "[ECO \"" + this.eco + "\"]";
            str += System.lineSeparator();
        }

        if (!this.opening.equals("")) {
            str += ("[Opening \"" + this.opening + "\"]");
            str += System.lineSeparator();
        }

        if (!this.variation.equals("")) {
            str += ("[Variation \"" + this.variation + "\"]");
            str += System.lineSeparator();
        }

        if (!this.whiteElo.equals("")) {
            str += "[WhiteElo \"" + this.whiteElo + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackElo.equals("")) {
            str += "[BlackElo \"" + this.blackElo + "\"]";
            str += System.lineSeparator();
        }

        if (!this.annotator.equals("")) {
            str += "[Annotator \"" + this.annotator + "\"]";
            str += System.lineSeparator();
        }

        if (!this.whiteTitle.equals("")) {
            str += "[WhiteTitle \"" + this.whiteTitle + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackTitle.equals("")) {
            str += "[BlackTitle \"" + this.blackTitle + "\"]";
            str += System.lineSeparator();
        }

        if (!this.whiteCountry.equals("")) {
            str += "[WhiteCountry \"" + this.whiteCountry + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackCountry.equals("")) {
            str += "[BlackCountry \"" + this.blackCountry + "\"]";
            str += System.lineSeparator();
        }

        if (!this.setUp.equals("")) {
            str += "[SetUp \"" + this.setUp + "\"]";
            str += System.lineSeparator();
        }

        // The standard starting position is not written out.
        if (!this.fen.equals("") && !this.fen.equals("rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1")) {
            str += "[FEN \"" + this.fen + "\"]";
            str += System.lineSeparator();
        }

        // A count of 0 passes this test, so the value left by clear_data is written out even when
        // no PlyCount tag was read.
        if (this.plyCount >= 0) {
            str += "[PlyCount \"" + this.plyCount + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eventDate.equals("")) {
            str += "[EventDate \"" + this.eventDate + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eventType.equals("")) {
            str += "[EventType \"" + this.eventType + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eventRounds.equals("") && !this.eventRounds.equals(".")) {
            str += "[EventRounds \"" + this.eventRounds + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eventCountry.equals("")) {
            str += "[EventCountry \"" + this.eventCountry + "\"]";
            str += System.lineSeparator();
        }

        if (!this.eventCategory.equals("")) {
            str += "[EventCategory \"" + this.eventCategory + "\"]";
            str += System.lineSeparator();
        }

        if (!this.sourceTitle.equals("")) {
            str += "[SourceTitle \"" + this.sourceTitle + "\"]";
            str += System.lineSeparator();
        }

        if (!this.source.equals("")) {
            str += "[Source \"" + this.source + "\"]";
            str += System.lineSeparator();
        }

        if (!this.sourceDate.equals("")) {
            str += "[SourceDate \"" + this.sourceDate + "\"]";
            str += System.lineSeparator();
        }

        if (!this.sourceVersion.equals("")) {
            str += "[SourceVersion \"" + this.sourceVersion + "\"]";
            str += System.lineSeparator();
        }

        if (!this.sourceVersionDate.equals("")) {
            str += "[SourceVersionDate \"" + this.sourceVersionDate + "\"]";
            str += System.lineSeparator();
        }

        if (!this.sourceQuality.equals("")) {
            str += "[SourceQuality \"" + this.sourceQuality + "\"]";
            str += System.lineSeparator();
        }

        if (!this.whiteTeam.equals("")) {
            str += "[WhiteTeam \"" + this.whiteTeam + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackTeam.equals("")) {
            str += "[BlackTeam \"" + this.blackTeam + "\"]";
            str += System.lineSeparator();
        }

        if (!this.whiteTeamCountry.equals("")) {
            str += "[WhiteTeamCountry \"" + this.whiteTeamCountry + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackTeamCountry.equals("")) {
            str += "[BlackTeamCountry \"" + this.blackTeamCountry + "\"]";
            str += System.lineSeparator();
        }

        if (!this.timeControl.equals("")) {
            str += "[TimeControl \"" + this.timeControl + "\"]";
            str += System.lineSeparator();
        }

        if (!this.endTime.equals("")) {
            str += "[EndTime \"" + this.endTime + "\"]";
            str += System.lineSeparator();
        }

        if (!this.whiteType.equals("")) {
            str += "[WhiteType \"" + this.whiteType + "\"]";
            str += System.lineSeparator();
        }

        if (!this.blackType.equals("")) {
            str += "[BlackType \"" + this.blackType + "\"]";
            str += System.lineSeparator();
        }

        if (!this.termination.equals("")) {
            str += "[Termination \"" + this.termination + "\"]";
            str += System.lineSeparator();
        }

        return str;
    }

  /**
   * The field and checked change only when startIndex is not -1; otherwise the old value is kept.
   */
  public void setSourceTitle(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      sourceTitle = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceVersion() {
    return sourceVersion;
  }

  public void setSourceVersion(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      sourceVersion = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceVersionDate() {
    return sourceVersionDate;
  }

  public void setSourceVersionDate(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      sourceVersionDate = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceQuality() {
    return sourceQuality;
  }

  public void setSourceQuality(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      sourceQuality = description.substring(startIndex, endIndex);
    }
  }

  public String getWhiteType() {
    return whiteType;
  }

  public void setWhiteType(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      whiteType = description.substring(startIndex, endIndex);
    }
  }

  public String getBlackType() {
    return blackType;
  }

  public void setBlackType(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      blackType = description.substring(startIndex, endIndex);
    }
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      event = description.substring(startIndex, endIndex);
    }
  }

  public String getSite() {
    return site;
  }

  public void setSite(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      checked = true;
      site = description.substring(startIndex, endIndex);
    }
  }

  public String getDate() {
    return date;
  }

  /**
   * Collects characters up to the first dot, so "12.34.56" gives "12". A date without any dot is
   * returned whole.
   */
  public String getDateYear() {
    String result = "";
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length() && !date.substring(i, i + 1).equals("."); i++)
      result += date.substring(i, i + 1);
    return result;
  }

  /**
   * Each dot clears the text collected so far, and the second dot stops the scan. For "12.34.56",
   * the first dot drops "12", "34" is collected, and the second dot ends the loop. With no dot at
   * all, the collected text would be the year, so "" is returned instead.
   */
  public String getDateMonth() {
    String result = "";
    int dots = 0;
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length(); i++) {
      if (date.substring(i, i + 1).equals(".")) {
        dots++;
        if (dots >= 2)
          break;
        else
          result = "";
      } else
        result += date.substring(i, i + 1);
    }
    if (dots <= 0)
      return "";
    else
      return result;
  }

  /**
   * Scans one field further than getDateMonth: the first two dots each clear the buffer and a
   * third dot stops the scan, so "12.34.56" gives "56". With fewer than two dots there is no day
   * field. Because setDate strips trailing dots, "12.34." is stored as "12.34" and also gives "".
   */
  public String getDateDay() {
    String result = "";
    int dots = 0;
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length(); i++) {
      if (date.substring(i, i + 1).equals(".")) {
        dots++;
        if (dots >= 3)
          break;
        else
          result = "";
      } else
        result += date.substring(i, i + 1);
    }
    if (dots < 2)
      return "";
    else
      return result;
  }

    /**
     * A startIndex of -1 from locateQuotes leaves date and checked unchanged. Otherwise every
     * trailing dot is stripped, not just one.
     */
    public void setDate(String string) {
        locateQuotes(string);
        if(startIndex != -1) {
            checked = true;
            date = string.substring(startIndex, endIndex);
            while(date.endsWith("."))
            {
                date = date.substring(0, date.length()-1);
            }
        }
    }

    /**
     * Joins every non-dot character after the first dot, so "3.1" gives "1" and "3.1.2" gives
     * "12". A round without any dot gives "".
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
     * Returns the characters before the first dot, so "3.1" gives "3", and a round with no dot is
     * returned whole.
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
     * Only one dot is removed at each end: ".3." becomes "3", "3.." becomes "3.", and "..." leaves
     * ".", which toString then skips.
     */
    public void setRound(String string) {
        locateQuotes(string);
        if(startIndex != -1) {
            checked = true;
            round = string.substring(startIndex, endIndex);
            if(round.startsWith(".")) {
                round = round.substring(1);
            }
            if(round.endsWith("."))
                round = round.substring(0, round.length() - 1);
        }
    }

	/**
	 * Runs a three-state scan: state 1 after the first comma, state 2 after the next space, and at
	 * the first character after that it returns the text up to two characters back. That point is
	 * the comma when the space follows it directly. For "Last, First", the comma is at 4 and the
	 * space at 5, so index 6 returns substring(0, 4), which is "Last". If nothing follows the
	 * space, as in "Last, ", the whole value is returned. A value of exactly ", " also clears the
	 * field itself.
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
				return white.substring(0, i -2);
			}
		}
		return white;
	}

	/**
	 * Uses the same scan but returns everything from the first character after the space. So
	 * "Last, First" gives "First", while "Last, " and any value without ", " give "".
	 */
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

	/**
	 * Mirrors getWhiteLastName for black; for exactly ", " it clears the field and returns "".
	 */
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

    /**
     * Mirrors getWhiteFirstName for black: ", First" gives "First", and a plain "Last" gives "".
     */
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

    public void setWhite(String s) {
        locateQuotes(s);
        // A startIndex of -1 means locateQuotes found nothing; the field then keeps its previous
        // value and checked is left unchanged.
        if (startIndex != -1) {
            // Once any setter succeeds, this stays true until clear_data() resets it.
            checked = true;
            white = s.substring(startIndex,
                    endIndex);
            // A bare name separator is stored as "", so the name getters and toString treat it as
            // an absent name.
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
            checked = true;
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
            checked = true;
            // getMovesForPrinting later removes this stored result from the movetext and appends
            // it again at the end.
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
            checked = true;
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
            checked = true;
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
            checked = true;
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
            checked = true;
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
            checked = true;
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
            checked = true;
            whiteTitle = s.substring(startIndex,
                    endIndex);
        }
    }

    /** @return Black player title from the BlackTitle PGN tag */
    public String getBlackTitle() {
        return blackTitle;
    }

    /**
     * Sets the Black player title from a PGN header line.
     * @param pgn header line containing a quoted BlackTitle value
     */
    public void setBlackTitle(String pgn){
        // A startIndex of -1 leaves blackTitle and checked as they were; the same rule holds in
        // every setter below.
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.checked=true;
            this.blackTitle = pgn.substring(this.startIndex, this.endIndex);
        }
    }

    /** @return PGN PlyCount value */
    public int getPlyCount() {
        return plyCount;
    }

    /**
     * Sets PlyCount and derives the displayed move-number count.
     * @param pgn header line containing a quoted PlyCount value
     */
    public void setPlyCount(String pgn){
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.checked=true;
            // Integer.valueOf throws NumberFormatException for text that is not an integer,
            // including "". checked is already true by then, and plyCount keeps its old value.
            this.plyCount= Integer.valueOf(pgn.substring(this.startIndex,this.endIndex));
            // Rounds up half the ply count: 41 half-moves give 21 move numbers, and 40 give 20.
            moveNumbers = (int) Math.ceil(plyCount / 2.0);
        }
    }

    /** @return Number of move numbers derived from PlyCount */
    public  int getMove_numbers() {
        // clear_data does not reset this value, so after a reset it still returns the count from
        // the last setPlyCount.
        return moveNumbers;
    }

    /** @return source row number supplied by the caller */
    public int getRowNum() {
        return rowNum;
    }

    /**
     * Sets the source row number from the row passed by the caller.
     * @param row quoted row number value
     */
    public void setRowNum(String row) {
        locateQuotes(row);
        if (startIndex!=-1) {
            this.checked=true;
            // Parses the value the same way as setPlyCount, so a non-integer value throws
            // NumberFormatException after checked has already been set.
            this.rowNum=Integer.valueOf(row.substring(this.startIndex,this.endIndex));
        }
    }

    /** @return year part of the event date */
    public String getEventDateYear() {
        // Splits eventDate the same way getDateYear splits date: the characters before the first
        // dot, or the whole value if there is no dot.
        int i = 0;
        String y = "";
        while ((i < eventDate.length()) && !(eventDate.substring(i, i + 1).equals("."))) {
            y += eventDate.substring(i, i + 1);
            i++;
        }
        return y;
    }

    /** @return month part of the event date */
    public String getEventDateMonth() {
        // j counts dots: the first dot clears m and the second ends the scan, so "12.34.56" gives
        // "34". With no dot, the collected text is discarded.
        int i = 0;
        int j = 0;
        String m = "";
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
        }
        return m;
    }

    /** @return day part of the event date */
    public String getEventDateDay() {
        // The first two dots clear d and a third dot stops the scan, so "12.34.56" gives "56".
        // Fewer than two dots gives "".
        int i = 0;
        int j = 0;
        String d = "";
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
            this.checked=true;
            this.eventDate = date.substring(this.startIndex, this.endIndex);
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
        // toString writes SetUp whenever this value is non-empty. A later setFEN call overwrites
        // it, so a SetUp read before a FEN tag is replaced.
        locateQuotes(pgn);
        if (startIndex!=-1) {
            this.checked=true;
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
            this.checked=true;
            this.fen = pgn.substring(this.startIndex, this.endIndex);
            // An empty FEN or the standard starting position gives SetUp "", and any other FEN
            // gives "1". fen is stored before setSetUp runs, because setSetUp calls locateQuotes
            // again and overwrites startIndex and endIndex.
            if ((fen.length()>0) && !fen.equals("rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1")) {
                setSetUp("\"1\"");
                return;
            }
            setSetUp("\"\"");
        }
    }

    /** @return movetext of the game */
    public String getMoves() {
        // The stored movetext is never modified; brace comments and parenthesised variations are
        // removed again on every call.
        return stripBracketedText();
    }

    /** @return printable movetext with tabs and line breaks replaced by spaces and trailing spaces removed */
    public String getMovesForView() {
        // Works on the wrapped text and flattens it to one line. A wrapped line ends in a space
        // followed by a separator, which becomes two spaces; the single replace pass then turns
        // them into one. Because the pass is not repeated, a run of three or four spaces ends up
        // as two. Only trailing spaces are trimmed afterwards.
        String s = getMovesForPrinting();
        s=s.replace("\t"," ");
        s=s.replace(System.lineSeparator(), " ");
        s=s.replace("  "," ");
        while (s.length()>0 && s.endsWith(" ")) {
            s=s.substring(0,s.length()-1);
        }
        return s;
    }

    // clean the moves
    public String getMovesForPrinting() {
        String moves;
        // Starts from the movetext with braces and parentheses already removed, trimmed of
        // surrounding whitespace.
        moves = getMoves().trim();

        //  limit the width of the lines in the moves section to 80 columns
        int n = 80;
        String moves2 = "";
        String line = "";
        for (int j = 0; j < moves.length(); j++) {
            // The last character always flushes the pending line, however short it is. Empty
            // movetext skips the loop, so moves2 stays "".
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

        // Every occurrence of the result text was removed from the movetext above, wherever it
        // stood, and one copy is added back here after a single space. With an empty result the
        // text ends in a space, which getMovesForView trims.
        moves2 = moves2 + " ";
        moves2 = moves2 + result;
        moves = moves2;
        return moves;
    }

    public void setMoves(String moves) {
        // Appends rather than replaces, with a space as separator, so several calls build up one
        // movetext until clearMoves or clear_data empties it. The field starts as "", so the first
        // call leaves a leading space, which getMovesForPrinting later trims.
        checked = true;
        this.moves = this.moves + " " + moves;
    }


    public void clearMoves() {
        // Resets only the movetext; the tags and checked keep their values.
        moves = "";
    }

    public boolean isChecked() {
        return checked;
    }

    public String getAnnotator() {
        return annotator;
    }

    public void setAnnotator(String annotator) {
        locateQuotes(annotator);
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
        return whiteTeam;
    }

    public void setWhiteTeam(String whiteTeam) {
        locateQuotes(whiteTeam);
        if (startIndex != -1) {
            checked = true;
            this.whiteTeam = whiteTeam.substring(startIndex, endIndex);
        }
    }

    public String getBlackTeam() {
        return blackTeam;
    }

    public void setBlackTeam(String blackTeam) {
        locateQuotes(blackTeam);
        if (startIndex != -1) {
            checked = true;
            this.blackTeam = blackTeam.substring(startIndex, endIndex);
        }
    }

    public String getWhiteTeamCountry() {
        return whiteTeamCountry;
    }

    //*************************************************************
    //setters and getters***************************************
    public void setWhiteTeamCountry(String str)
    {
      // startIndex is tested twice, but the effect matches the single if in the other setters:
      // checked and the field change only when a quote was found.
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        whiteTeamCountry = str.substring(startIndex, endIndex);
      
    }
	
    public String getBlackTeamCountry()
    {
      return blackTeamCountry;
    }	
    public void setBlackTeamCountry(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        blackTeamCountry = str.substring(startIndex, endIndex);
      
    }
	
    public String getSource()
    {
      return source;
    }	
    public void setSource(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        source = str.substring(startIndex, endIndex);
      
    }
	
    public String getSourceDate()
    {
      return sourceDate;
    }	
    public void setSourceDate(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        sourceDate = str.substring(startIndex, endIndex);
      
    }
    
    public String getTimeControl()
    {
      return timeControl;
    }	
    public void setTimeControl(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        timeControl = str.substring(startIndex, endIndex);
      
    }
    
    public String getEndTime()
    {
      return endTime;
    }	
    public void setEndTime(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        endTime = str.substring(startIndex, endIndex);
      
    }
    
    public String getTermination()
    {
      return termination;
    }	
    public void setTermination(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        checked = true;
      if(startIndex != -1)
        termination = str.substring(startIndex, endIndex);
      
    }
    
    //*************************************************************
    //locate the quoted value: after the first quote up to the last quote
    private void locateQuotes(String str)
    {
      // A value of -1 means no quote was found. The setters then leave both their field and
      // checked untouched.
      startIndex = -1;
      // endIndex starts at the string's length, so a value with an opening quote but no closing
      // one runs to the end: ab"cd gives cd. An empty string finds no quote and leaves startIndex
      // at -1.
      endIndex = str.length();
      
      for(int i=0; i<str.length(); i++)
      {
        if(str.substring(i,i+1).equals("\""))
        {
          startIndex = i + 1;
          break;
        }
      }
      if(startIndex < 0)
        return;
      
      // This loop keeps overwriting endIndex, so it ends at the last quote rather than the next
      // one. For [Event "Open"], the first quote is at 7, startIndex becomes 8, the closing quote
      // at 12 sets endIndex to 12, and the substring is Open.
      for(int i = startIndex; i< str.length(); i++)
      {
        if(str.substring(i,i+1).equals("\""))
        {
          endIndex = i;
        }
      }
    }
    
    //*************************************************************
    //strip bracketed texts*****************************************
    private String stripBracketedText()
    {
      // While the stack is non-empty, each character is pushed instead of kept. A closing brace
      // pops back to the matching opening one, so nesting is handled: {a{b}c}d leaves only d. A
      // closing brace met while the stack is empty is kept as ordinary text.
      Stack<String> customStack = new Stack<String>();
      
      String movesStr = moves;
      String tmpStr = "";
      
      
      //strip "{}" blocks
      for (int i=0; i<movesStr.length(); i++)
      {
        if (movesStr.substring(i,i+1).equals("{"))
        {
          customStack.push("{");
        }
        else if (! customStack.isEmpty())
        {
          customStack.push(movesStr.substring(i,i+1));
          if (movesStr.substring(i,i+1).equals("}"))
          {
            while(! customStack.isEmpty())
            {
              String myStr = customStack.pop();
              if ( myStr.equals("{"))
                break;
            }
          }
        }
        else
        {
          tmpStr += movesStr.substring(i,i+1);
        }
      }
      
      // An unclosed opening brace leaves entries on the stack, so everything after it is dropped
      // from the first pass.
      movesStr = tmpStr;
      tmpStr = "";
      
      //strip "()" blocks
      for (int i=0; i<movesStr.length(); i++)
      {
        // The same push-and-pop scheme runs again for parentheses on the brace-free text, so a
        // variation such as (1... e5 (1... c5)) is removed whole, nested parts included.
        if (movesStr.substring(i,i+1).equals("("))
        {
          customStack.push("(");
        }
        else if (! customStack.isEmpty())
        {
          customStack.push(movesStr.substring(i,i+1));
          if (movesStr.substring(i,i+1).equals(")"))
          {
            while(! customStack.isEmpty())
            {
              String myStr = customStack.pop();
              if ( myStr.equals("("))
                break;
            }
          }
        }
        else
        {
          tmpStr += movesStr.substring(i,i+1);
        }
      }
      return tmpStr;
    }
}
