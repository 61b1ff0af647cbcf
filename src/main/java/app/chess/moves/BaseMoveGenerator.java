package app.chess.moves;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The board the move generators read: the 64 squares "a1" … "h8", each holding a piece code such
 * as "wP" or "bN", or "00" when empty, and the two en-passant squares.
 */
public abstract class BaseMoveGenerator {

	private HashMap<String, String> board = new HashMap<String, String>();

	// The black pawn that has just made its double step (read for white), and the white one (read
	// for black). "" means none.
	protected String adjacentSquare = "";

	protected String otherSquare = "";

	public BaseMoveGenerator() {
		clearBoard();
	}

	public abstract ArrayList getCaptureMoves(String square);

	public abstract ArrayList getQuietMoves(String square);

	public void setPiece(String square, String piece) {
		// Only the 64 squares are kept; any other name is ignored.
		board.replace(square, piece);
	}

	public void clearBoard() {
		for (char file = 'a'; file <= 'h'; file++) {
			for (char rank = '1'; rank <= '8'; rank++) {
				board.put("" + file + rank, "00");
			}
		}
	}

	public void setEnPassantSquares(String adjacent, String other) {
		adjacentSquare = adjacent;
		otherSquare = other;
	}

	protected boolean isOnBoard(String square) {
		return board.containsKey(square);
	}

	protected boolean isValidSquare(String square) {
		return isOnBoard(square);
	}

	// A name off the board reads "", neither empty nor a piece.
	protected String getPieceName(String square) {
		return board.getOrDefault(square, "");
	}

	protected String pieceAt(String square) {
		return getPieceName(square);
	}

	protected String pieceName(String square) {
		return getPieceName(square);
	}

	protected String getPiece(String square) {
		return getPieceName(square);
	}

	// "d5" gives "45": the file as a digit, then the rank.
	protected String getPosition(String square) {
		return "" + (square.charAt(0) - 'a' + 1) + square.substring(1);
	}

	protected String toCoords(String square) {
		return getPosition(square);
	}

	protected String getSquareKey(String square) {
		return getPosition(square);
	}

	// "45" gives "d5". A key that is not two digits 1..8, such as "05", "94", "4-1" or "105", gives
	// null.
	protected String toTargetSquare(String key) {
		if (key == null || key.length() != 2) {
			return null;
		}
		String square = (char) (key.charAt(0) - '1' + 'a') + key.substring(1);
		return isOnBoard(square) ? square : null;
	}

	protected String cellOf(String key) {
		return toTargetSquare(key);
	}

	protected String toSquare(String key) {
		return toTargetSquare(key);
	}

	protected String normalizeSquare(String key) {
		return toTargetSquare(key);
	}
}
