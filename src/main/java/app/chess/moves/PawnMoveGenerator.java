/*
 * Computes pawn moves on a board whose squares are named by a file letter and a rank digit. It
 * reads pieces through the inherited getPiece, where "wP" and "bP" mark pawns and "00" is treated
 * as an empty square. getForwardMoves lists straight advances, getCaptureMoves lists forward
 * diagonals holding an opposing piece, and getAttackSquares lists those diagonals whatever stands
 * on them. resolveMove checks a diagonal step onto an empty square against a pawn in the inherited
 * adjacentSquare or otherSquare field and builds a string from normalized square keys. Each public
 * method first returns null for a square that fails isValidSquare, holds no pawn, or lies on rank
 * 1 or 8.
 */
package app.chess.moves;

import java.util.ArrayList;

/**
 * getPiece, isValidSquare, getSquareKey, normalizeSquare, adjacentSquare and otherSquare all come
 * from MoveGenerator, since this class declares none of them.
 */
public class PawnMoveGenerator
  extends MoveGenerator
{
  /**
   * Reused by every getForwardMoves call and cleared at its start, so a caller that keeps a result
   * across calls must copy it.
   */
  private ArrayList forwardMoves = new ArrayList();
  /**
   * Shared by getCaptureMoves and getAttackSquares, which both clear it before validating, so a
   * call to either method empties a list handed out earlier, even when that call returns null.
   */
  private ArrayList captureMoves = new ArrayList();
  /**
   * Holds resolveMove's answer and is reset to "00" at the start of each call, so no result
   * carries over into the next call.
   */
  private String moveResult;
  /**
   * Set from getSquareKey for the origin square. resolveMove parses its first character and the
   * remainder separately as integers, so it must be a single digit followed by a number.
   */
  private String originKey;
  
  public PawnMoveGenerator()
  {
    // resolveMove overwrites this before any read, so this initial value is never used.
    this.moveResult = new String();
  }
  
  /**
   * paramString1 is the pawn's square and paramString2 the destination. Returns null when the
   * origin is rejected. Returns "00" when the destination is occupied or on the same file, or when
   * a neighbour check fails. Otherwise it returns the normalized landing key followed by the
   * neighbour's square, and the destination is used only for its emptiness and file.
   */
  public final String resolveMove(String paramString1, String paramString2)
  {
    this.moveResult = "00";
    if (!isValidSquare(paramString1)) {
      return null;
    }
    if ((!getPiece(paramString1).equals("wP")) && (!getPiece(paramString1).equals("bP"))) {
      return null;
    }
    // Excluding the back ranks also keeps rank plus one and rank minus one within 1 to 8 in the
    // methods below.
    if ((paramString1.substring(1).equals("1")) || (paramString1.substring(1).equals("8"))) {
      return null;
    }
    // Computed only after validation, so getSquareKey only ever receives a square holding a pawn
    // off the back ranks.
    this.originKey = getSquareKey(paramString1);
    // Only a step onto an empty square continues; a straight move, with the same file letter, is
    // rejected by the next test.
    if (!getPiece(paramString2).equals("00")) {
      this.moveResult = "00";
    } else if (paramString1.substring(0, 1).equals(paramString2.substring(0, 1))) {
      this.moveResult = "00";
    } else {
      if (getPiece(paramString1).equals("wP"))
      {
        // White's neighbour must hold a black pawn, and that pawn's file must be empty at rank 7;
        // failing either returns "00" at once.
        if (!getPiece(adjacentSquare).equals("bP"))
        {
          this.moveResult = "00";
          return "00";
        }
        if (!getPiece(adjacentSquare.substring(0, 1) + "7").equals("00"))
        {
          this.moveResult = "00";
          return "00";
        }
        // Right-hand neighbour: the file digit of originKey plus one, with the rank unchanged. For
        // a key such as 45 this parses 4, adds 1 and appends "5", giving 55. The landing key below
        // is "5" followed by 5 plus 1, i.e. 56.
        if (adjacentSquare.equals(normalizeSquare(Integer.valueOf(this.originKey.substring(0, 1)).intValue() + 1 + this.originKey.substring(1))))
        {
          this.moveResult = normalizeSquare(String.valueOf(Integer.valueOf(this.originKey.substring(0, 1)).intValue() + 1) + (Integer.valueOf(this.originKey.substring(1)).intValue() + 1));
          this.moveResult += adjacentSquare;
        }
        else if (adjacentSquare.equals(normalizeSquare(Integer.valueOf(this.originKey.substring(0, 1)).intValue() - 1 + this.originKey.substring(1))))
        {
          // Left-hand neighbour uses the file digit minus one, so key 45 compares against 35 and
          // lands on 36. If neither side matches, moveResult stays "00" from the reset.
          this.moveResult = normalizeSquare(String.valueOf(Integer.valueOf(this.originKey.substring(0, 1)).intValue() - 1) + (Integer.valueOf(this.originKey.substring(1)).intValue() + 1));
          this.moveResult += adjacentSquare;
        }
      }
      // Black mirrors white, using otherSquare, requiring a white pawn there, treating rank 2 as
      // the vacated square, and subtracting one from the rank for the landing key.
      if (getPiece(paramString1).equals("bP"))
      {
        if (!getPiece(otherSquare).equals("wP"))
        {
          this.moveResult = "00";
          return "00";
        }
        if (!getPiece(otherSquare.substring(0, 1) + "2").equals("00"))
        {
          this.moveResult = "00";
          return "00";
        }
        if (otherSquare.equals(normalizeSquare(Integer.valueOf(this.originKey.substring(0, 1)).intValue() + 1 + this.originKey.substring(1))))
        {
          // For key 44 with otherSquare matching 54, this yields "5" followed by 4 minus 1, giving
          // landing key 53.
          this.moveResult = normalizeSquare(String.valueOf(Integer.valueOf(this.originKey.substring(0, 1)).intValue() + 1) + (Integer.valueOf(this.originKey.substring(1)).intValue() - 1));
          this.moveResult += otherSquare;
        }
        else if (otherSquare.equals(normalizeSquare(Integer.valueOf(this.originKey.substring(0, 1)).intValue() - 1 + this.originKey.substring(1))))
        {
          this.moveResult = normalizeSquare(String.valueOf(Integer.valueOf(this.originKey.substring(0, 1)).intValue() - 1) + (Integer.valueOf(this.originKey.substring(1)).intValue() - 1));
          this.moveResult += otherSquare;
        }
      }
    }
    return this.moveResult;
  }
  
  /**
   * Adds each forward diagonal square whose piece code starts with the opposing colour letter: "b"
   * for a white pawn, "w" for a black pawn. An empty square's "00" never matches either prefix.
   * The returned list is the shared captureMoves field.
   */
  public ArrayList getCaptureMoves(String paramString)
  {
    // Cleared before validation, so a null return still empties the previous result.
    this.captureMoves.clear();
    if (!isValidSquare(paramString)) {
      return null;
    }
    if ((!getPiece(paramString).equals("wP")) && (!getPiece(paramString).equals("bP"))) {
      return null;
    }
    if ((paramString.substring(1).equals("1")) || (paramString.substring(1).equals("8"))) {
      return null;
    }
    if (getPiece(paramString).equals("wP")) {
      // The file letter picks the neighbouring files: one for a and h, two otherwise. A white pawn
      // on e4 checks d5 and f5 and adds whichever holds a code starting with "b".
      switch (paramString.substring(0, 1))
      {
      case "a": 
        if (getPiece("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "b": 
        if (getPiece("a" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("a" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "c": 
        if (getPiece("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "d": 
        if (getPiece("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "e": 
        if (getPiece("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "f": 
        if (getPiece("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "g": 
        if (getPiece("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        if (getPiece("h" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("h" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      case "h": 
        if (getPiece("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).startsWith("b")) {
          this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        }
        break;
      }
    }
    // White and black codes differ, so at most one of the two switches runs for a given square.
    if (getPiece(paramString).equals("bP")) {
      // Black looks one rank down, so a pawn on c6 checks b5 and d5 for codes starting with "w".
      switch (paramString.substring(0, 1))
      {
      case "a": 
        if (getPiece("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "b": 
        if (getPiece("a" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("a" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "c": 
        if (getPiece("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "d": 
        if (getPiece("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "e": 
        if (getPiece("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "f": 
        if (getPiece("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "g": 
        if (getPiece("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        if (getPiece("h" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("h" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      case "h": 
        if (getPiece("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).startsWith("w")) {
          this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        }
        break;
      }
    }
    return this.captureMoves;
  }
  
  /**
   * Returns the covered diagonal squares without reading their contents, so empty squares and
   * pieces of either colour are included. A white pawn on a2 yields only b3, and a black pawn on
   * g7 yields f6 and h6.
   */
  public final ArrayList getAttackSquares(String paramString)
  {
    // Shares captureMoves with getCaptureMoves, so calling either method changes a list previously
    // obtained from the other.
    this.captureMoves.clear();
    if (!isValidSquare(paramString)) {
      return null;
    }
    if ((!getPiece(paramString).equals("wP")) && (!getPiece(paramString).equals("bP"))) {
      return null;
    }
    if ((paramString.substring(1).equals("1")) || (paramString.substring(1).equals("8"))) {
      return null;
    }
    // The same file-letter switch as in getCaptureMoves, minus the occupancy test, so both methods
    // list squares in the same order.
    if (getPiece(paramString).equals("wP")) {
      switch (paramString.substring(0, 1))
      {
      case "a": 
        this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "b": 
        this.captureMoves.add("a" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "c": 
        this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "d": 
        this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "e": 
        this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "f": 
        this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "g": 
        this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        this.captureMoves.add("h" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      case "h": 
        this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
        break;
      }
    }
    // Black's squares lie one rank lower. A pawn on rank 2 gives rank 1, which is still on the
    // board because rank 1 itself was rejected as an origin.
    if (getPiece(paramString).equals("bP")) {
      switch (paramString.substring(0, 1))
      {
      case "a": 
        this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "b": 
        this.captureMoves.add("a" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "c": 
        this.captureMoves.add("b" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "d": 
        this.captureMoves.add("c" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "e": 
        this.captureMoves.add("d" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "f": 
        this.captureMoves.add("e" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "g": 
        this.captureMoves.add("f" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        this.captureMoves.add("h" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      case "h": 
        this.captureMoves.add("g" + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
        break;
      }
    }
    return this.captureMoves;
  }
  
  /**
   * Lists empty squares straight ahead: one step normally, or up to two from rank 2 for white and
   * rank 7 for black. Uses its own forwardMoves list, independent of the diagonal methods.
   */
  public ArrayList getForwardMoves(String paramString)
  {
    this.forwardMoves.clear();
    if (!isValidSquare(paramString)) {
      return null;
    }
    if ((!getPiece(paramString).equals("wP")) && (!getPiece(paramString).equals("bP"))) {
      return null;
    }
    if ((paramString.substring(1).equals("1")) || (paramString.substring(1).equals("8"))) {
      return null;
    }
    if (getPiece(paramString).equals("wP"))
    {
      // The start rank is matched as text, so a blocked pawn on rank 2 stays in this branch and
      // never reaches the single-step branch.
      if (paramString.substring(1).equals("2"))
      {
        // the double step is only offered when the square directly ahead is free
        if (getPiece(paramString.substring(0, 1) + "3").equals("00"))
        {
          this.forwardMoves.add(paramString.substring(0, 1) + "3");
          // The second step is added only if it is also empty. From e2, a piece on e4 leaves just
          // e3, and a piece on e3 leaves the list empty.
          if (getPiece(paramString.substring(0, 1) + "4").equals("00")) {
            this.forwardMoves.add(paramString.substring(0, 1) + "4");
          }
        }
      }
      else if (getPiece(paramString.substring(0, 1) + (Integer.valueOf(paramString.substring(1)).intValue() + 1)).equals("00"))
      {
        // Any other rank gets a single step, e.g. e5 to e6 when getPiece on e6 returns "00".
        this.forwardMoves.add(paramString.substring(0, 1) + (Integer.valueOf(paramString.substring(1)).intValue() + 1));
      }
    }
    if (getPiece(paramString).equals("bP")) {
      // Black starts on rank 7 and steps toward rank 1, so from d7 the candidates are d6 and then
      // d5.
      if (paramString.substring(1).equals("7"))
      {
        if (getPiece(paramString.substring(0, 1) + "6").equals("00"))
        {
          this.forwardMoves.add(paramString.substring(0, 1) + "6");
          if (getPiece(paramString.substring(0, 1) + "5").equals("00")) {
            this.forwardMoves.add(paramString.substring(0, 1) + "5");
          }
        }
      }
      else if (getPiece(paramString.substring(0, 1) + (Integer.valueOf(paramString.substring(1)).intValue() - 1)).equals("00"))
      {
        // A single step downward, e.g. d4 to d3 when that square is empty.
        this.forwardMoves.add(paramString.substring(0, 1) + (Integer.valueOf(paramString.substring(1)).intValue() - 1));
      }
    }
    // An empty list, not null, when a valid pawn is blocked.
    return this.forwardMoves;
  }
}
