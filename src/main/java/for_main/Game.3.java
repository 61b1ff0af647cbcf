package for_main;

/**
 * This class represents any given configuration of a chess game.
 * It includes (but is not limited to) information about the
 * players, the game / match the game was part of, the setup
 * and outcome of the game.
 */
public class Game {

    /**
     * Every String field is read with equals() in toString(), so none may be null. An absent tag
     * is held as "" and a null one throws NullPointerException.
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
    private String blackTitle;
    private String annotator;
    // Number of half-moves; a negative value is not written out.
    private Integer plyCount;
    private String eventDate;

    // Writes every non-empty tag as a PGN tag pair, one per line.
    @Override
    public String toString() {

        // If every field is empty and plyCount is negative, the result is "".
        String str = "";

        // Tags are written in a fixed order. The first seven follow the PGN Seven Tag Roster
        // order, Event through Result, and this order holds even when some of them are left out.
        if (!this.event.equals("")) {
            str += "[Event \"" + this.event + "\"]";
            // Each tag ends with the platform's line separator, so the output has "\r\n" endings
            // on Windows and "\n" on Unix-like systems.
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

        // A Round of "." is treated like an empty one and the tag is left out.
        if (!this.round.equals("") && !this.round.equals(".")) {
            str += "[Round \"" + this.round + "\"]";
            str += System.lineSeparator();
        }

        // If only the last name is known it is written without the trailing ", ";
        // if only the first name is known it is written as ", FirstName".
        if (!this.white.equals("") && !this.white.equals(", ")) {

            String whiteFirstName = getWhiteFirstName();
            String whiteLastName = getWhiteLastName();

            // The four branches cover every pairing of empty and non-empty parts, so exactly one
            // White tag is written. The full value is used only when both parts are non-empty.
            if (whiteLastName.length() > 0 && whiteFirstName.length() > 0) {
                str += "[White \"" + this.white + "\"]";
            } else if (whiteLastName.length() > 0 && whiteFirstName.length() <= 0){
                // Only a trailing ", " is removed, so "Lastname, " is written as "Lastname". A
                // last name without that ending is written unchanged.
                if (whiteLastName.endsWith(", ")){
                    whiteLastName = whiteLastName.substring(0, whiteLastName.length()-2);
                }
                str += "[White \"" + whiteLastName + "\"]";
            } else if (whiteLastName.length() <= 0 && whiteFirstName.length() > 0){
                str += "[White \", " + whiteFirstName + "\"]";
            } else if (whiteLastName.length() <= 0 && whiteFirstName.length() <= 0){
                // A value other than "" or ", " whose parts are both empty still gives an empty
                // White tag rather than none.
                str += "[White \"\"]";
            }

            str += System.lineSeparator();
        }

        // Same name handling as for white.
        if (!this.black.equals("") && !this.black.equals(", ")) {

            String blackFirstName = getBlackFirstName();
            String blackLastName = getBlackLastName();

            // Same four-way split as White, giving exactly one Black tag.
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

        // SetUp is written whenever it is non-empty, whether or not the FEN tag below is written.
        if (!this.setUp.equals("")) {
            str += "[SetUp \"" + this.setUp + "\"]";
            str += System.lineSeparator();
        }

        // The standard starting position is not written out.
        if (!this.fen.equals("") && !this.fen.equals("rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1")) {
            str += "[FEN \"" + this.fen + "\"]";
            str += System.lineSeparator();
        }

        // plyCount is unboxed here, so a null value throws NullPointerException. Zero is still
        // written, as "0".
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

        // As with Round, "." counts as no value.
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
}
