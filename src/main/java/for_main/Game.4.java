package for_main;

public class Game {
	
	private String event ;			//	event tag
	private String site  ;			//	site tag
	private String date  ;			//	date tag
	private String round  ;			//	round tag
	private String white  ;			//	white player tag
	private String black  ;			//	black player tag
	private String result  ;		//	game‘s result tag
	private String eco  ;			//	ECO(more like a opening code) tag
	private String opening  ;		//	opening tag
	private String variation  ;		//	variation tag
	private String whiteElo  ;		//	elo(the degree of skill) of the white player
	private String blackElo  ;		//	elo of the black player
	
	private String whiteCountry  ;						//	player nationality(only possibly occur 
	private String blackCountry  ;						//	in certain games)
	private String whiteTitle  ;						//	player title(only possibly occur 
	private String blackTitle  ;							
												//	in certain games)
	private String annotator  ;							//	name of the annotator
	private Integer rowNum  ;							//	the row of the game recorde in the file
	private Integer plyCount  ;			
	
	/**
	 * Resets every tag to "" and both counters to 0, so getters never return null after a reset.
	 * hasData goes back to false, which lets one Game be reused for the next record.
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
		rowNum  = 0;						//	the row of the game recorde in the file
		plyCount  = 0;
		timeControl  = "";
		setUp  = "";							//	The SetUp tag is always paired
		fen  = "";							//	with the FEN tag
		eventType = "";
		eventRounds = "";
		eventCountry = "";
		eventCategory = "";
		textField25  = "";
		blackTeam  = "";
		whiteTeamCountry  = "";
		blackTeamCountry  = "";
		source  = "";
		
		sourceDate  = "";
		sourceTitle  = "";
		sourceVersion  = "";
		sourceVersionDate  = "";
		sourceQuality  = "";
		textField35  = "";
		endTime  = "";
		whiteType  = "";
		blackType  = "";
		termination  = "";
		moves  = "";				//	this tag stores all the moves of the game
		
		hasData = false;
	}
	
	public Game () {
		// Every new Game starts in the same empty state that clear_data leaves.
		clear_data();
	}

	public String getOpening() {
		return opening;
	}

	public void setOpening(String opening) {
		// locateQuotes must run first, because startIndex and endIndex are shared fields that each
		// call overwrites.
		locateQuotes(opening);
		// On -1 the earlier opening and hasData are both kept unchanged.
		if (startIndex != -1) {
			hasData = true;
			// The end index is exclusive, so startIndex 9 and endIndex 14 store characters 9 to
			// 13.
			this.opening = opening.substring(startIndex, endIndex);
		}
	}
	
	public String getVariation() {
		return variation;
	}

	public void setVariation(String variation) {
		// Follows the same rules as setOpening.
		locateQuotes(variation);
		if (startIndex != -1) {
			hasData = true;
			this.variation = variation.substring(startIndex, endIndex);
		}
		
	}
	
	public String getSourceTitle() {
		return this.sourceTitle;
	}
	
}
