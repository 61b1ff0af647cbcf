/*
 * Lists the squares a knight on a given square can move to, split into captures and non-capturing
 * moves. Each method checks that the square is on the board and holds "wN" or "bN", then works out
 * eight jump targets from digit offsets of getPosition. It turns each target with toTargetSquare
 * and keeps only those that pass a piece-name test. Both methods write into the same fields, which
 * are reused on every call.
 */
package app.chess.moves;

import java.util.ArrayList;

public class MoveGenerator extends BaseMoveGenerator {

	/**
	 * The same list object is cleared and returned on every call, so a caller that keeps a result
	 * must copy it before calling getQuietMoves again.
	 */
	private ArrayList quietMoves;
	
	private ArrayList captureMoves;
	
	private String position;
	
	/**
	 * Holds the eight jump targets for the current call and is overwritten each time, in both
	 * methods.
	 */
	private String[] targets;
	
	public MoveGenerator() {
		quietMoves = new ArrayList();
		captureMoves = new ArrayList();
		targets = new String[8];
	}
	
	@Override
	public ArrayList getCaptureMoves(String square) {
		// The list is cleared before the checks, so a null return also empties any list returned
		// earlier.
		captureMoves.clear();
		if (!isOnBoard(square)) {
			return null;
		}
		if (!getPieceName(square).equals("wN") && !getPieceName(square).equals("bN")) {
			return null;
		}
		position = getPosition(square);
		// the eight knight jumps from the current square
		targets[0] = "" + (Integer.valueOf(position.substring(0, 1)) + 1) + (Integer.valueOf(position.substring(1)) + 2);
		targets[1] = "" + (Integer.valueOf(position.substring(0, 1)) + 2) + (Integer.valueOf(position.substring(1)) + 1);
		targets[2] = "" + (Integer.valueOf(position.substring(0, 1)) + 2) + (Integer.valueOf(position.substring(1)) - 1);
		targets[3] = "" + (Integer.valueOf(position.substring(0, 1)) + 1) + (Integer.valueOf(position.substring(1)) - 2);
		targets[4] = "" + (Integer.valueOf(position.substring(0, 1)) - 1) + (Integer.valueOf(position.substring(1)) - 2);
		targets[5] = "" + (Integer.valueOf(position.substring(0, 1)) - 2) + (Integer.valueOf(position.substring(1)) - 1);
		targets[6] = "" + (Integer.valueOf(position.substring(0, 1)) - 2) + (Integer.valueOf(position.substring(1)) + 1);
		targets[7] = "" + (Integer.valueOf(position.substring(0, 1)) - 1) + (Integer.valueOf(position.substring(1)) + 2);
		// Offsets can go below 1; for "12", targets[5] becomes "-11" before this conversion.
		targets[0] = toTargetSquare(targets[0]);
		targets[1] = toTargetSquare(targets[1]);
		targets[2] = toTargetSquare(targets[2]);
		targets[3] = toTargetSquare(targets[3]);
		targets[4] = toTargetSquare(targets[4]);
		targets[5] = toTargetSquare(targets[5]);
		targets[6] = toTargetSquare(targets[6]);
		targets[7] = toTargetSquare(targets[7]);
		if (getPieceName(square).equals("wN")) {
			for (int i = 0; i < 8; i++) {
				// Targets that toTargetSquare turned into null are skipped.
				if (targets[i] != null) {
					// A white knight keeps only targets whose piece name starts with "b", and the
					// black branch below keeps only those starting with "w".
					if (isOnBoard(targets[i]) && getPieceName(targets[i]).startsWith("b")) {
						captureMoves.add(targets[i]);
					}
				}
			}
		}
		if (getPieceName(square).equals("bN")) {
			for (int i = 0; i < 8; i++) {
				if (targets[i] != null) {
					if (isOnBoard(targets[i]) && getPieceName(targets[i]).startsWith("w")) {
						captureMoves.add(targets[i]);
					}
				}
			}
		}
		return captureMoves;
	}

	@Override
	public ArrayList getQuietMoves(String square) {
		quietMoves.clear();
		if (!isOnBoard(square)) {
			return null;
		}
		if (!getPieceName(square).equals("wN") && !getPieceName(square).equals("bN")) {
			return null;
		}
		position = getPosition(square);
		// the eight knight jumps from the current square
		targets[0] = "" + (Integer.valueOf(position.substring(0, 1)) + 1) + (Integer.valueOf(position.substring(1)) + 2);
		targets[1] = "" + (Integer.valueOf(position.substring(0, 1)) + 2) + (Integer.valueOf(position.substring(1)) + 1);
		targets[2] = "" + (Integer.valueOf(position.substring(0, 1)) + 2) + (Integer.valueOf(position.substring(1)) - 1);
		targets[3] = "" + (Integer.valueOf(position.substring(0, 1)) + 1) + (Integer.valueOf(position.substring(1)) - 2);
		targets[4] = "" + (Integer.valueOf(position.substring(0, 1)) - 1) + (Integer.valueOf(position.substring(1)) - 2);
		targets[5] = "" + (Integer.valueOf(position.substring(0, 1)) - 2) + (Integer.valueOf(position.substring(1)) - 1);
		targets[6] = "" + (Integer.valueOf(position.substring(0, 1)) - 2) + (Integer.valueOf(position.substring(1)) + 1);
		targets[7] = "" + (Integer.valueOf(position.substring(0, 1)) - 1) + (Integer.valueOf(position.substring(1)) + 2);
		targets[0] = toTargetSquare(targets[0]);
		targets[1] = toTargetSquare(targets[1]);
		targets[2] = toTargetSquare(targets[2]);
		targets[3] = toTargetSquare(targets[3]);
		targets[4] = toTargetSquare(targets[4]);
		targets[5] = toTargetSquare(targets[5]);
		targets[6] = toTargetSquare(targets[6]);
		targets[7] = toTargetSquare(targets[7]);
		for (int i = 0; i < 8; i++) {
			if (targets[i] != null) {
				// Only targets whose piece name is exactly "00" count as quiet moves.
				if (isOnBoard(targets[i]) && getPieceName(targets[i]).equals("00")) {
					quietMoves.add(targets[i]);
				}
			}
		}
		return quietMoves;
	}

}
