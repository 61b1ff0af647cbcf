/*
 * Holds one online player's profile as nine string fields, each set to the empty string when the
 * object is built or cleared. Two records count as equal when their user names match, and the hash
 * follows the name too, so hash-based collections keep one entry per user name. toString joins
 * every field in a fixed order for a single-line form.
 */
package for_main;

/**
 * A structure storing information about the player (online)
 *
 */ 
public class onlineUsers
{
  /**
   * Every field is a string, including the rating, so no number checks happen here.
   */
  private String userName, userType, userLastName, userFirstName, userElo, userTitle, userCountry, userTeamName, userTeamCountry;
  
  /**
   * All fields joined with backticks
   *
   */ 
  @Override
  public String toString()
  {
    // The order is fixed and there are eight separators; with only the name "ann" set, the result
    // is "ann" followed by eight backticks.
    return  getUserName()+"`"+getUserType()+"`"+
            getUserLastName()+"`"+getUserFirstName()+"`"+getUserElo()+"`"+
            getUserTitle()+"`"+getUserCountry()+"`"+getUserTeamName()+"`"+
            getUserTeamCountry();
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Only user names are compared, so records that differ in any other field are still equal.
    return ((onlineUsers)other).getUserName().equals(this.getUserName());
  }

  /** Equal users share the hash of their user name. */
  @Override
  public int hashCode()
  {
    return getUserName().hashCode();
  }
  
   /**
    * Constructor
    *
    */ 
   public onlineUsers()
  {
    // Starting from empty strings means getters return "" rather than null until a setter runs.
    clear_user_data();
  }
   /**
    * Default values
    *
    */ 
   public void clear_user_data()
  {
    // Calling this on a used record resets every field, so it can be reused for another player.
    userName = "";
    userType = "";
    userLastName = "";
    userFirstName = "";
    userElo = "";
    userTitle = "";
    userCountry = "";
    userTeamName = "";
    userTeamCountry = "";
  }
  
  /**
    Getters and setters
  */
  public String getUserName()
  {
    return userName;
  }
  
  public String getUserType()
  {
    return userType;
  }
  
  public String getUserLastName()
  {
    return userLastName;
  }
  
  public String getUserFirstName()
  {
    return userFirstName;
  }
  
  public String getUserElo()
  {
    return userElo;
  }
  
  public String getUserTitle()
  {
    return userTitle;
  }
  
  public String getUserCountry()
  {
    return userCountry;
  }
  
  public String getUserTeamName()
  {
    return userTeamName;
  }
  
  public String getUserTeamCountry()
  {
    return userTeamCountry;
  }
  
  public void setUserName(String value)
  {
    userName = value;
  }
  
  public void setUserType(String value)
  {
    userType = value;
  }
  
  public void setUserLastName(String value)
  {
    userLastName = value;
  }
  
  public void setUserFirstName(String value)
  {
    userFirstName = value;
  }
  
  public void setUserElo(String value)
  {
    userElo = value;
  }
  
  public void setUserTitle(String value)
  {
    userTitle = value;
  }
  
  public void setUserCountry(String value)
  {
    userCountry = value;
  }
  
  public void setUserTeamName(String value)
  {
    userTeamName = value;
  }
  
  public void setUserTeamCountry(String value)
  {
    userTeamCountry = value;
  }
}
