/*
 * Checks Challenge's one-line text form: twelve fields joined by backticks, read back by name with
 * get_info_by_challengeDetails_in_textFormat, and equality by user name alone.
 */
package for_main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChallengeTest
{
  /**
   * Position i in this array is field i of the line; setuserName fills the field that is read back
   * as player1.
   */
  private static final String[] NAMES = { "player1", "mainTimer", "time1", "time2", "whiteFor", "position",
      "tournament", "tournamentType", "category", "rounds", "place", "country" };

  private static Challenge challenge(String user, String country)
  {
    Challenge c = new Challenge();
    c.setuserName(user); c.setmainTimer("90"); c.setTime1("30"); c.setTime2("0"); c.setWhiteFor("random");
    c.setPosition("standard"); c.setTournament("Open"); c.setTournamentType("swiss"); c.setCategory("A");
    c.setRounds("9"); c.setPlace("Pune"); c.setCountry(country);
    return c;
  }

  @Test
  void lineReadsBackByName()
  {
    String line = challenge("anand", "IND").toString();
    assertEquals("anand`90`30`0`random`standard`Open`swiss`A`9`Pune`IND", line);
    String[] values = line.split("`");
    for (int i = 0; i < NAMES.length; i++)
      assertEquals(values[i], Challenge.get_info_by_challengeDetails_in_textFormat(line, NAMES[i]), NAMES[i]);
    // Names that are not in the list give null, and the match is case-sensitive.
    assertNull(Challenge.get_info_by_challengeDetails_in_textFormat(line, "player2"));
    assertNull(Challenge.get_info_by_challengeDetails_in_textFormat(line, "Country"));
  }

  @Test
  void equalityGoesByUserName()
  {
    // A different country does not affect equality.
    assertEquals(challenge("anand", "IND"), challenge("anand", "FRA"));
    assertNotEquals(challenge("anand", "IND"), challenge("carlsen", "IND"));
  }

  @Test
  void emptyAndMissingFields()
  {
    String fresh = new Challenge().toString();
    // Twelve empty fields make eleven backticks.
    assertEquals("```````````", fresh);
    for (String name : NAMES)
      assertEquals("", Challenge.get_info_by_challengeDetails_in_textFormat(fresh, name), name);
    // An empty middle field reads as empty, and the field after it is still found.
    assertEquals("", Challenge.get_info_by_challengeDetails_in_textFormat("a``c", "mainTimer"));
    assertEquals("c", Challenge.get_info_by_challengeDetails_in_textFormat("a``c", "time1"));
    assertEquals("", Challenge.get_info_by_challengeDetails_in_textFormat("a`b`", "time1"));
    assertEquals("", Challenge.get_info_by_challengeDetails_in_textFormat("", "player1"));
    // Asking past the last field throws, unlike the case with a trailing backtick just above.
    assertThrows(IndexOutOfBoundsException.class, () -> Challenge.get_info_by_challengeDetails_in_textFormat("a`b", "time1"));
  }
}
