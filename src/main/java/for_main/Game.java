package for_main;

/**
 * Fields use PGN tag names with their exact capitalisation; nothing here checks PGN value formats.
 */
public class Game {

    private String Event;
    private String Site;
    private String Date;
    private String Round;
    private String White;
    private String Black;
    private String Result;
    private String ECO;
    private String Opening;
    private String Variant;
    /**
     * Ratings are held as text, so any tag value is stored unparsed.
     */
    private String WhiteElo;
    private String BlackElo;
    private String WhiteCountry;
    private String BlackCountry;
    private String WhiteTitle;
    private String BlackTitle;
    private String Annotator;
    /**
     * Boxed Integer stays null until set, so an absent value differs from zero.
     */
    private Integer RowNum;
    private Integer PlyCount;
    private String TimeControl;
    private String SetUp;
    private String FEN;
    private String EventType;
    private String EventRounds;
    private String EventCountry;
    private String EventCategory;
    private String extraTag;
    private String BlackTeam;
    private String WhiteTeamCountry;
    private String BlackTeamCountry;
    private String Source;
    private String WhiteTeam;
    private String SourceTitle;
    private String SourceVersion;
    private String SourceVersionDate;
    private String SourceQuality;
    private String otherTag;
    private String endTime;
    private String startTime;
    private String BlackType;
    private String Termination;
    private String Moves;
    /**
     * Primitive fields default to false and 0 until assigned.
     */
    private boolean finished;
    private int startIndex;
    private int endIndex;
    private int moveNumbers;

}
