/*
 * Checks Game's PGN tags and move text. Setters keep what lies between the first and the last
 * quote, and toString writes the non-empty tags in a fixed order. Moves are stored with comments
 * and variations stripped and come back in printing and view forms. Splitting of names, dates and
 * rounds, the FEN and PlyCount rules, copying and clearing are covered as well.
 */
package for_main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameTest {

    private static final String N = System.lineSeparator();

    @Test
    void tagsAndMovesInCopyOutAndClear() {
        Game g = new Game();
        g.setEvent("[Event \"Open\"]");
        g.setWhite("[White \"Smith, John\"]");
        g.setDate("[Date \"2021.03.??\"]");
        g.setRound("[Round \"4.2\"]");
        g.setResult("[Result \"1-0\"]");
        g.setFEN("[FEN \"8/8/8/8/8/8/8/K6k w - - 0 1\"]");
        g.setPlyCount("[PlyCount \"7\"]");
        g.setEventDate("[EventDate \"2021.03.15\"]");
        g.setWhiteTeam("[WhiteTeam \"Lions\"]");
        g.setWhiteTeamCountry("[WhiteTeamCountry \"KEN\"]");
        g.setSite("[Site Nowhere]");
        g.setMoves("1. e4 {best} e5 (1... c5) 2. Nf3 1-0");

        // Tags come out in this order whatever order they were set in; Site is absent because its
        // value has no quotes, and SetUp "1" appears unasked before the non-standard FEN.
        String tags = "[Event \"Open\"]" + N + "[Date \"2021.03.??\"]" + N + "[Round \"4.2\"]" + N
                + "[White \"Smith, John\"]" + N + "[Result \"1-0\"]" + N + "[SetUp \"1\"]" + N
                + "[FEN \"8/8/8/8/8/8/8/K6k w - - 0 1\"]" + N + "[PlyCount \"7\"]" + N
                + "[EventDate \"2021.03.15\"]" + N + "[WhiteTeam \"Lions\"]" + N + "[WhiteTeamCountry \"KEN\"]" + N;
        assertEquals(tags, g.toString());
        assertTrue(g.isChecked());
        assertEquals("", g.getSite());
        // Removing the comment and the variation leaves double spaces, which getMovesForView
        // collapses to one.
        assertEquals("1. e4  e5  2. Nf3 1-0", g.getMoves().trim());
        assertEquals("1. e4  e5  2. Nf3 1-0", g.getMovesForPrinting());
        assertEquals("1. e4 e5 2. Nf3 1-0", g.getMovesForView());
        // The round 4.2 splits at its dot, and getMove_numbers is the PlyCount of 7 halved and
        // rounded up, giving 4.
        assertEquals("Smith|John|2021|03|??|2021|03|15|4|2|4", String.join("|", g.getWhiteLastName(),
                g.getWhiteFirstName(), g.getDateYear(), g.getDateMonth(), g.getDateDay(), g.getEventDateYear(),
                g.getEventDateMonth(), g.getEventDateDay(), g.getRound_OnlyRoundNumber(),
                g.getRound_OnlySubRoundNumber(), String.valueOf(g.getMove_numbers())));

        Game c = g.get_copy_of_it();
        assertEquals(tags, c.toString());
        assertEquals(g.getMovesForPrinting(), c.getMovesForPrinting());

        g.clear_data();
        // clear_data brings back exactly the output of a new Game and turns isChecked off.
        assertEquals(new Game().toString(), g.toString());
        assertFalse(g.isChecked());
        assertEquals("", g.getMoves());
        assertEquals(new Game().toString(), new Game().get_copy_of_it().toString());
    }

    @Test
    void valueRunsFromFirstToLastQuote() {
        Game g = new Game();
        g.setEvent("no quote at all");
        // Without a quote the value is empty and isChecked stays false.
        assertFalse(g.isChecked());
        assertEquals("", g.getEvent());
        g.setEvent("[Event \"A \"B\" C\"]");
        assertEquals("A \"B\" C", g.getEvent());
        assertTrue(g.isChecked());
        g.setSource("[Source \"open]");
        // With only one quote the value runs to the end of the text.
        assertEquals("open]", g.getSource());
        g.setSource("[Source \"\"]");
        assertEquals("", g.getSource());
    }

    @Test
    void datesLoseTrailingDotsRoundOneDotEachEnd() {
        Game g = new Game();
        // Trailing dots are dropped, so the day here and the event month below read as empty.
        g.setDate("\"2021.03..\"");
        g.setEventDate("\"2021..\"");
        // Round loses one dot at each end, so ".3.1." becomes "3.1".
        g.setRound("\".3.1.\"");
        assertEquals("2021.03", g.getDate());
        assertEquals("", g.getDateDay());
        assertEquals("2021", g.getEventDate());
        assertEquals("", g.getEventDateMonth());
        assertEquals("3.1", g.getRound());
        g.setRound("\"3.1.2\"");
        assertEquals("3", g.getRound_OnlyRoundNumber());
        // The sub-round is everything after the first dot with the dots removed: 3.1.2 gives 12.
        assertEquals("12", g.getRound_OnlySubRoundNumber());
        g.setRound("\"5\"");
        assertEquals("", g.getRound_OnlySubRoundNumber());
        g.setRound("\"...\"");
        g.setEventRounds("\".\"");
        // No tag containing Round is written for these dot-only values.
        assertFalse(g.toString().contains("Round"));
    }

    @Test
    void namesSplitAtCommaSpace() {
        Game g = new Game();
        g.setWhite("\"Smith, \"");
        g.setBlack("\", Jane\"");
        assertEquals("Smith, ", g.getWhiteLastName());
        assertEquals("", g.getWhiteFirstName());
        assertEquals("", g.getBlackLastName());
        assertEquals("Jane", g.getBlackFirstName());
        // A split needs text after the comma and space but none before it; toString drops White's
        // trailing comma yet keeps Black's leading one.
        assertTrue(g.toString().startsWith("[White \"Smith\"]" + N + "[Black \", Jane\"]" + N));

        g.setWhite("\"Smith,John\"");
        g.setBlack("\", \"");
        assertEquals("Smith,John", g.getWhiteLastName());
        assertEquals("", g.getWhiteFirstName());
        // Without a space after the comma there is no split, and ", " alone counts as empty, so no
        // Black tag follows White.
        assertEquals("", g.getBlack());
        assertTrue(g.toString().startsWith("[White \"Smith,John\"]" + N + "[PlyCount"));
    }

    @Test
    void commentsThenVariationsAreStripped() {
        Game g = new Game();
        g.setMoves("1. e4 {a {b} c} e5 {x (y} 2. Nf3 (2. f4 (2... d5)) Nc6 3) Bb5");
        // Braces are removed first, including nested ones and a bracket inside them, then nested
        // brackets; the unmatched ) is kept.
        assertEquals("1. e4  e5  2. Nf3  Nc6 3) Bb5", g.getMoves().trim());
        g.clearMoves();
        g.setMoves("1. d4");
        g.setMoves("d5");
        // setMoves appends, putting a space before each piece it adds.
        assertEquals(" 1. d4 d5", g.getMoves());
    }

    @Test
    void printingWrapsAfterEightyColumnsAndMovesResultToEnd() {
        Game g = new Game();
        g.setResult("\"1/2-1/2\"");
        StringBuilder sb = new StringBuilder("1/2-1/2 ");
        for (int i = 1; i <= 30; i++) {
            sb.append(i).append(". Nf3 Nf6 ");
        }
        g.setMoves(sb.toString());
        // The moves open with the result; the printing form removes it there and writes it once at
        // the end.
        String p = g.getMovesForPrinting();
        String[] lines = p.split(N);
        assertTrue(lines.length > 3);
        for (int i = 0; i < lines.length; i++) {
            assertFalse(lines[i].startsWith(" "));
            if (i < lines.length - 1) {
                // the first line lost the leading result after it was cut
                assertTrue(lines[i].length() >= (i == 0 ? 72 : 80) && lines[i].length() < 88, lines[i]);
                assertTrue(lines[i].endsWith(" "));
            }
        }
        assertTrue(p.startsWith("1. Nf3"));
        assertTrue(p.endsWith("30. Nf3 Nf6 1/2-1/2") && p.indexOf("1/2") == p.lastIndexOf("1/2-1/2"));
        String v = g.getMovesForView();
        assertFalse(v.contains(N) || v.contains("  "));
        assertTrue(v.endsWith("Nf6 1/2-1/2"));
    }

    @Test
    void fenDerivesSetUpAndPlyCountRoundsUp() {
        Game g = new Game();
        g.setFEN("\"rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1\"");
        g.setPlyCount("\"8\"");
        // The standard start position gives no SetUp, and its FEN tag is not written either.
        assertEquals("", g.getSetUp());
        assertEquals(4, g.getMove_numbers());
        assertEquals("[PlyCount \"8\"]" + N, g.toString());
        g.setFEN("\"\"");
        assertEquals("", g.getSetUp());
    }
}
