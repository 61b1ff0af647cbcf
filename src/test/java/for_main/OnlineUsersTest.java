/*
 * Checks the line form of onlineUsers: the nine setter values joined by backticks, eight backticks
 * when all of them are empty, and equality that looks only at the user name.
 */
package for_main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OnlineUsersTest
{
  private static onlineUsers user(String name, String elo)
  {
    onlineUsers u = new onlineUsers();
    u.setUserName(name); u.setUserType("player"); u.setUserLastName("Anand"); u.setUserFirstName("Vishy");
    u.setUserElo(elo); u.setUserTitle("GM"); u.setUserCountry("IND"); u.setUserTeamName("Chennai");
    u.setUserTeamCountry("IND");
    return u;
  }

  @Test
  void lineAndEqualityByUserName()
  {
    assertEquals("vishy`player`Anand`Vishy`2750`GM`IND`Chennai`IND", user("vishy", "2750").toString());
    assertEquals("````````", new onlineUsers().toString());
    // Different Elo ratings still compare equal.
    assertEquals(user("vishy", "2750"), user("vishy", "2800"));
    assertNotEquals(user("vishy", "2750"), user("magnus", "2750"));
  }
}
