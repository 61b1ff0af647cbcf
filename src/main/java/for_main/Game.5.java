package for_main;

public class Game {
  private String event, site, date;
  private String sourceTitle, sourceVersion, sourceVersionDate, sourceQuality;
  private String whiteType, blackType;
  private boolean modified;
  /**
   * Scratch state written by locateQuotes; each setter reads it right after its own call, so
   * nothing may run between the two.
   */
  private int startIndex, endIndex;

  /**
   * The field and modified change only when startIndex is not -1; otherwise the old value is kept.
   */
  public void setSourceTitle(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      sourceTitle = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceVersion() {
    return sourceVersion;
  }

  public void setSourceVersion(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      sourceVersion = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceVersionDate() {
    return sourceVersionDate;
  }

  public void setSourceVersionDate(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      sourceVersionDate = description.substring(startIndex, endIndex);
    }
  }

  public String getSourceQuality() {
    return sourceQuality;
  }

  public void setSourceQuality(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      sourceQuality = description.substring(startIndex, endIndex);
    }
  }

  public String getWhiteType() {
    return whiteType;
  }

  public void setWhiteType(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      whiteType = description.substring(startIndex, endIndex);
    }
  }

  public String getBlackType() {
    return blackType;
  }

  public void setBlackType(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      blackType = description.substring(startIndex, endIndex);
    }
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      event = description.substring(startIndex, endIndex);
    }
  }

  public String getSite() {
    return site;
  }

  public void setSite(String description) {
    locateQuotes(description);
    if (startIndex != -1) {
      modified = true;
      site = description.substring(startIndex, endIndex);
    }
  }

  public String getDate() {
    return date;
  }

  /**
   * Returns everything before the first dot, or the whole date when it has no dot; "ab.cd.ef"
   * gives "ab".
   */
  public String getDateYear() {
    String result = "";
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length() && !date.substring(i, i + 1).equals("."); i++)
      result += date.substring(i, i + 1);
    return result;
  }

  /**
   * Text between the first and second dot; "ab.cd.ef" and "ab.cd" both give "cd".
   */
  public String getDateMonth() {
    String result = "";
    int fulln = 0;
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length(); i++) {
      if (date.substring(i, i + 1).equals(".")) {
        fulln++;
        if (fulln >= 2)
          break;
        else
          result = "";
      } else
        result += date.substring(i, i + 1);
    }
    // With no dot, result would hold the whole date.
    if (fulln <= 0)
      return "";
    else
      return result;
  }

  /**
   * Text after the second dot, up to a third; "ab.cd.ef" gives "ef".
   */
  public String getDateDay() {
    String result = "";
    int fulln = 0;
    // шаблон YYYY.MM.DD
    for (int i = 0; i < date.length(); i++) {
      if (date.substring(i, i + 1).equals(".")) {
        fulln++;
        if (fulln >= 3)
          break;
        else
          result = "";
      } else
        result += date.substring(i, i + 1);
    }
    // With fewer than two dots, result would hold the month or the whole date.
    if (fulln < 2)
      return "";
    else
      return result;
  }
}
