package for_main;

import java.util.Stack;

public class Game
{
    private String event;
    private String whiteTeamCountry;
    private String blackTeamCountry;
    
    private String source;
    private String sourceDate;
    
    private String timeControl;
    private String endTime;
    private String termination;
  
    
    
    private String moves;
    
    /**
     * Any setter that finds a quote sets this; nothing here clears it.
     */
    private boolean modified;
    
    //needed for quotes search
    private int startIndex;
    private int endIndex;
    
    //*************************************************************
    //setters and getters***************************************
    public void setWhiteTeamCountry(String str)
    {
      locateQuotes(str);
      if(startIndex != -1)
        modified = true;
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
        modified = true;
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
        modified = true;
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
        modified = true;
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
        modified = true;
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
        modified = true;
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
        modified = true;
      if(startIndex != -1)
        termination = str.substring(startIndex, endIndex);
      
    }
    
    //*************************************************************
    //locate the quoted value: after the first quote up to the last quote
    private void locateQuotes(String str)
    {
      // A value of -1 means no quote was found. The setters then leave both their field and
      // modified untouched.
      startIndex = -1;
      // A null str throws NullPointerException here. With a single quote, endIndex keeps this
      // value, so the result runs to the end of str.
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
      
      // There is no break, so endIndex ends at the last quote and any inner quotes stay in the
      // value. For [Source "ABC"], startIndex is 9 and endIndex is 12, giving ABC.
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
      Stack<String> customStack = new Stack<String>();
      
      String movesStr = moves;
      String tmpStr = "";
      
      
      //strip "{}" blocks
      for (int i=0; i<movesStr.length(); i++)
      {
        // Braces are removed before parentheses, so a parenthesis inside a brace block never opens
        // a block.
        if (movesStr.substring(i,i+1).equals("{"))
        {
          customStack.push("{");
        }
        else if (! customStack.isEmpty())
        {
          customStack.push(movesStr.substring(i,i+1));
          if (movesStr.substring(i,i+1).equals("}"))
          {
            // Popping stops at the nearest opener. In {a{b}c}, the outer block stays open after
            // the inner } and closes only at the outer one.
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
      
      movesStr = tmpStr;
      tmpStr = "";
      
      //strip "()" blocks
      for (int i=0; i<movesStr.length(); i++)
      {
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
          // A closing bracket with no open block is kept as ordinary text.
          tmpStr += movesStr.substring(i,i+1);
        }
      }
      return tmpStr;
    }
}
