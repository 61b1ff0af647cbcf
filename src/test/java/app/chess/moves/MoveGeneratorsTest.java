/*
 * Checks move generators on boards built square by square: knight, diagonal, straight-line and
 * pawn moves, en passant, and null for a wrong piece or an off-board square. Each expected list
 * also fixes the order in which a generator walks its squares.
 */
package app.chess.moves;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class MoveGeneratorsTest {

	/**
	 * Places pieces from square and code pairs and returns the generator with its own type, so
	 * subclass methods stay callable; an odd count of arguments throws at pieces[i + 1].
	 */
	private static <T extends BaseMoveGenerator> T board(T g, String... pieces) {
		for (int i = 0; i < pieces.length; i += 2) {
			g.setPiece(pieces[i], pieces[i + 1]);
		}
		return g;
	}

	@Test
	void knightSplitsEmptyAndEnemyTargets() {
		MoveGenerator g = board(new MoveGenerator(), "d4", "wN", "e6", "wP", "f5", "bR", "c2", "bP");
		// The knight walks e6, f5, f3, e2, c2, b3, b5, c6 in turn: e6 holds a piece of its own
		// colour and is dropped, the black pieces on f5 and c2 become captures, and the rest stay
		// quiet in that order.
		assertEquals(List.of("f3", "e2", "b3", "b5", "c6"), g.getQuietMoves("d4"));
		assertEquals(List.of("f5", "c2"), g.getCaptureMoves("d4"));
	}

	@Test
	void knightKeepsToBoard() {
		// from h4 the keys "105" and "103" must not wrap round to a5 and a3
		MoveGenerator g = board(new MoveGenerator(), "h4", "wN", "a5", "bP", "a3", "bP", "f5", "bR");
		assertEquals(List.of("f5"), g.getCaptureMoves("h4"));
		// From h4 only g2, f3, f5 and g6 lie on the board, and they are met in the same clockwise
		// order.
		assertEquals(List.of("g2", "f3", "g6"), g.getQuietMoves("h4"));
		g.setPiece("a1", "bN");
		assertEquals(List.of("b3", "c2"), g.getQuietMoves("a1"));
	}

	@Test
	void diagonalsStopAtFirstPiece() {
		AbstractRgbImportDialog g = board(new AbstractRgbImportDialog(),
				"d4", "bQ", "f6", "wN", "b2", "bP", "a7", "wR", "e3", "wP", "g7", "wP");
		// An enemy piece ends a ray and is listed, the own pawn on b2 ends one unlisted, and g7
		// behind f6 is never reached; the rays run up-right, down-right, down-left, then up-left.
		assertEquals(List.of("f6", "e3", "a7"), g.getDiagonalMoves("d4"));
		assertEquals(List.of("e5", "c3", "c5", "b6"), g.getEmptyDiagonalSquares("d4"));
	}

	@Test
	void diagonalsReachTheEdge() {
		AbstractRgbImportDialog g = board(new AbstractRgbImportDialog(), "a1", "wB");
		assertEquals(List.of("b2", "c3", "d4", "e5", "f6", "g7", "h8"), g.getEmptyDiagonalSquares("a1"));
		g.setPiece("h8", "bK");
		assertEquals(List.of("h8"), g.getDiagonalMoves("a1"));
		assertEquals(6, g.getEmptyDiagonalSquares("a1").size());
	}

	@Test
	void rookQueenLines() {
		RookQueenMoves g = board(new RookQueenMoves(), "d4", "wQ", "d7", "bP", "f4", "wP", "b6", "bN");
		assertEquals(List.of("d7"), g.getCaptureMoves("d4"));
		// Only straight lines count, so b6 is ignored, and the own pawn on f4 stops the right-hand
		// ray at e4.
		assertEquals(List.of("d5", "d6", "e4", "d3", "d2", "d1", "c4", "b4", "a4"), g.getQuietMoves("d4"));
	}

	@Test
	void pawnForwardMoves() {
		PawnMoveGenerator g = board(new PawnMoveGenerator(), "e2", "wP", "d7", "bP", "c5", "wP", "f4", "bP");
		assertEquals(List.of("e3", "e4"), g.getForwardMoves("e2"));
		assertEquals(List.of("d6", "d5"), g.getForwardMoves("d7"));
		assertEquals(List.of("c6"), g.getForwardMoves("c5"));
		assertEquals(List.of("f3"), g.getForwardMoves("f4"));
		g.setPiece("e4", "bN");
		g.setPiece("d6", "wN");
		// A piece on e4 removes only the double step, while one on d6 blocks the d7 pawn
		// completely even though d5 is empty.
		assertEquals(List.of("e3"), g.getForwardMoves("e2"));
		assertEquals(List.of(), g.getForwardMoves("d7"));
	}

	@Test
	void pawnCapturesAndAttacks() {
		PawnMoveGenerator g = board(new PawnMoveGenerator(), "e4", "wP", "d5", "bN", "f5", "wB",
				"a5", "bP", "b4", "wP");
		assertEquals(List.of("d5"), g.getCaptureMoves("e4"));
		assertEquals(List.of("b4"), g.getCaptureMoves("a5"));
		assertEquals(List.of("d5", "f5"), g.getAttackSquares("e4"));
		assertEquals(List.of("b4"), g.getAttackSquares("a5"));
	}

	@Test
	void enPassant() {
		PawnMoveGenerator g = board(new PawnMoveGenerator(), "e5", "wP", "d5", "bP", "d4", "bP", "e4", "wP");
		assertEquals("00", g.resolveMove("e5", "d6"));
		g.setEnPassantSquares("d5", "e4");
		// Each result gives the landing square followed by the square of the pawn taken.
		assertEquals("d6d5", g.resolveMove("e5", "d6"));
		assertEquals("e3e4", g.resolveMove("d4", "e3"));
		g.setPiece("d6", "wN");
		assertEquals("00", g.resolveMove("e5", "d6"));
		g.setPiece("d6", "00");
		g.setPiece("d7", "bR");
		// With d6 empty again, a piece on d7 still rules the capture out.
		assertEquals("00", g.resolveMove("e5", "d6"));
	}

	@Test
	void otherPieceOrOffBoardGivesNull() {
		PawnMoveGenerator p = board(new PawnMoveGenerator(), "d4", "wB", "a8", "wP");
		RookQueenMoves r = board(new RookQueenMoves(), "d4", "wB");
		assertNull(p.getQuietMoves("d4"));
		assertNull(p.getCaptureMoves("i4"));
		assertNull(p.getForwardMoves("d4"));
		// A white pawn on a8 also gives null.
		assertNull(p.getAttackSquares("a8"));
		assertNull(p.resolveMove("e9", "d6"));
		assertNull(r.getCaptureMoves("d4"));
		assertNull(r.getQuietMoves(null));
		assertNull(r.getDiagonalMoves("d0"));
		assertNull(board(new AbstractRgbImportDialog(), "d4", "wR").getEmptyDiagonalSquares("d4"));
	}
}
