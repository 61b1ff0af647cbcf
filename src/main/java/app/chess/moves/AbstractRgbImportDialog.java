/*
 * Lists what a bishop or queen can reach along its four diagonals: getDiagonalMoves collects only
 * the enemy pieces that end each ray, and getEmptyDiagonalSquares collects the empty squares
 * before the first occupied one. Both walk rays in numeric coordinates and store results in
 * instance lists.
 */
package app.chess.moves;

import java.util.ArrayList;

public class AbstractRgbImportDialog extends MoveGenerator{
	private ArrayList<String> emptySquares = new ArrayList<String>();
	/**
	 * Both lists are cleared and returned by reference on each call, so a later call empties a
	 * list returned earlier.
	 */
	private ArrayList<String> moves = new ArrayList<>();

	// Steps from the piece along one diagonal; "00" marks an empty square, an enemy piece is recorded as a capture
	private void walkDiagonal(String coords, int dx, int dy) {
		String aux = toCoords(coords);
		// The first character of aux is one axis and the rest is the other, so "34" stepped by
		// (1,-1) becomes "43".
		while(isOnBoard(cellOf(aux = (Integer.valueOf(aux.substring(0,1)) + dx) + "" + (Integer.valueOf(aux.substring(1)) + dy)))) {
			// continue re-runs the loop test, which advances aux past the empty square.
			if(pieceAt(cellOf(aux)).equals("00")) continue;
			if((pieceAt(coords).equals("wB") || pieceAt(coords).equals("wQ")) && pieceAt(cellOf(aux)).startsWith("w")) break;
			else if((pieceAt(coords).equals("wB") || pieceAt(coords).equals("wQ")) && pieceAt(cellOf(aux)).startsWith("b")) { moves.add(cellOf(aux)); return; }
			else if((pieceAt(coords).equals("bB") || pieceAt(coords).equals("bQ")) && pieceAt(cellOf(aux)).startsWith("b")) break;
			else if((pieceAt(coords).equals("bB") || pieceAt(coords).equals("bQ")) && pieceAt(cellOf(aux)).startsWith("w")) { moves.add(cellOf(aux)); break; }
		}
	}
		
	public ArrayList<String> getDiagonalMoves(String coords){
		moves.clear();
		// moves is cleared before this check, so it is also emptied on a null return.
		if(!isOnBoard(coords)) return null;
		if(!pieceAt(coords).equals("wB") && !pieceAt(coords).equals("bB") && !pieceAt(coords).equals("wQ") && !pieceAt(coords).equals("bQ")) return null;
		walkDiagonal(coords, 1, 1);
		walkDiagonal(coords, 1, -1);
		walkDiagonal(coords, -1, -1);
		walkDiagonal(coords, -1, 1);
		return moves;
	}
	
	private void walkEmptyDiagonal(String coords, int dx, int dy) {
		String aux = toCoords(coords);
		// The walk stops at the first occupied square or the board edge, whichever comes first.
		while(isOnBoard(cellOf(aux = (Integer.valueOf(aux.substring(0,1)) + dx) + "" + (Integer.valueOf(aux.substring(1)) + dy))) && pieceAt(cellOf(aux)).equals("00")) {
			emptySquares.add(cellOf(aux));
		}
	}
	public ArrayList<String> getEmptyDiagonalSquares(String coords){
		emptySquares.clear();
		if(!isOnBoard(coords)) return null;
		if(!pieceAt(coords).equals("wB") && !pieceAt(coords).equals("bB") && !pieceAt(coords).equals("wQ") && !pieceAt(coords).equals("bQ")) return null;
		walkEmptyDiagonal(coords, 1, 1);
		walkEmptyDiagonal(coords, 1, -1);
		walkEmptyDiagonal(coords, -1, -1);
		walkEmptyDiagonal(coords, -1, 1);
		return emptySquares;
	}
}
