package for_main;

public class Game 
{	
	private String event;
	private String site;
	private String date;
	private String round;
	private String white;
	private String black;
	private String result;
	
	private String whiteElo;
	private String blackElo;
	private String eco;
	private String opening;
	private String variation;
	
	private Integer rowNum;
	private Integer plyCount;
	
	private String whiteTitle;
	private String blackTitle;
	private String whiteCountry;
	private String blackCountry;

	
//special tags
	private String annotator;
	
	// Copies every tag, each value wrapped in double quotes; the moves are copied as they are
	public Game get_copy_of_it()
	{
		// A null tag does not stay null here: string concatenation turns it into the text null, so
		// the copy holds "null" in quotes.
		Game g = new Game();
		// Quotes are only added, never stripped, so copying a copy wraps them again: Open becomes
		// "Open" after one copy and ""Open"" after two.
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
		// rowNum and plyCount are Integers turned into text before quoting, so 12 becomes "12" and
		// a null count becomes "null".
		g.setRowNum("\""+String.valueOf(this.rowNum)+"\"");
		g.setPlyCount("\""+String.valueOf(this.plyCount)+"\"");
		
		g.setEventDate("\""+this.eventDate+"\"");
		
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
		g.setSourceDate("\""+this.source_date+"\"");
		g.setSourceTitle("\""+this.source_title+"\"");
		g.setSourceVersion("\""+this.source_version+"\"");
		g.setSourceVersionDate("\""+this.source_version_date+"\"");
		g.setSourceQuality("\""+this.source_quality+"\"");
		
		g.setTimeControl("\""+this.timeControl+"\"");
		g.setEndTime("\""+this.endTime+"\"");
		
		g.setWhiteType("\""+this.whiteType+"\"");
		g.setBlackType("\""+this.blackType+"\"");
		
		g.setTermination("\""+this.termination+"\"");
		g.setMoves(this.moves);
		return g;
	}
}
