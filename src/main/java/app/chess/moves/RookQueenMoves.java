package app.chess.moves;

import java.util.ArrayList;

public class RookQueenMoves extends AbstractRgbImportDialog
{
    private ArrayList quietMoves;
    private ArrayList captureMoves;

    public RookQueenMoves()
    {
        quietMoves = new ArrayList();
        captureMoves = new ArrayList();
    }    
    
    private void addCaptureRay(String square, int fileDelta, int rankDelta)
    {
        String queenCoords = toCoords(square);
        // Step one square along the ray: the first character of the coords takes fileDelta and the
        // rest takes rankDelta, so "34" with (0, 1) becomes "35" and with (-1, 0) becomes "24".
        queenCoords = Integer.valueOf(queenCoords.substring(0, 1)).intValue() 
            + fileDelta
            + "" + (Integer.valueOf(queenCoords.substring(1)).intValue() + rankDelta);

        // The loop ends at the board edge unless an occupied square stops it first.
        while (isOnBoard(toSquare(queenCoords)))
        {
            // empty square, keep walking along the ray
            if (pieceName(toSquare(queenCoords)).equals("00"))
            {
                queenCoords = Integer.valueOf(queenCoords.substring(0, 1)).intValue() 
                            + fileDelta
                            + "" + (Integer.valueOf(queenCoords.substring(1)).intValue() + rankDelta);
                continue;
            }

            // white piece cannot capture white piece
            if ( (pieceName(square).equals("wR") || pieceName(square).equals("wQ"))
                && pieceName(toSquare(queenCoords)).startsWith("w"))
            {
                return;
            }
            
            // black piece cannot capture black piece
            if ( (pieceName(square).equals("bR") || pieceName(square).equals("bQ"))
                && pieceName(toSquare(queenCoords)).startsWith("b"))
            {
                return;
            }
            
            // The first piece met is an enemy, so record it and stop, since a rook or queen cannot
            // jump past it.
            if ( (pieceName(square).equals("wR") || pieceName(square).equals("wQ"))
                && pieceName(toSquare(queenCoords)).startsWith("b"))
            {
                captureMoves.add(toSquare(queenCoords));
                return;
            }

            if ( (pieceName(square).equals("bR") || pieceName(square).equals("bQ"))
                && pieceName(toSquare(queenCoords)).startsWith("w"))
            {
                captureMoves.add(toSquare(queenCoords));
                return;
            }

            // Reached only when the occupant's name starts with neither "w" nor "b", and such a
            // square is walked past.
            queenCoords = Integer.valueOf(queenCoords.substring(0, 1)).intValue() 
                        + fileDelta
                        + "" + (Integer.valueOf(queenCoords.substring(1)).intValue() + rankDelta);
        }        
    }
    
    // if the square is off the board or holds no rook or queen
    //   return null
    // else
    // for this rook or queen, collect the first enemy piece on each straight ray
    @Override
    public ArrayList getCaptureMoves(String square)
    {
        // Cleared before the checks, so a null return also empties the list. Every call returns
        // this same list object, and the next call refills it.
        captureMoves.clear();

        if (!isOnBoard(square))
            return null;
        
        if (!pieceName(square).equals("wR")
            && !pieceName(square).equals("bR")
            && !pieceName(square).equals("wQ")
            && !pieceName(square).equals("bQ"))
        {
            return null;
        }

        // Only the four straight rays are walked, so a queen gets no diagonal captures here.
        addCaptureRay(square, 0, 1);
        addCaptureRay(square, 1, 0);
        addCaptureRay(square, 0, -1);
        addCaptureRay(square, -1, 0);

        return captureMoves;    
    }
    
    private void addQuietRay(String square, int fileDelta, int rankDelta)
    {
        String queenCoords = toCoords(square);
        queenCoords = Integer.valueOf(queenCoords.substring(0, 1)).intValue() 
            + fileDelta
            + "" + (Integer.valueOf(queenCoords.substring(1)).intValue() + rankDelta);
            
        while (isOnBoard(toSquare(queenCoords)))
        {
            // An empty square, named "00", is a quiet move. Any piece, own or enemy, ends the ray.
            if (pieceName(toSquare(queenCoords)).equals("00"))
            {
                quietMoves.add(toSquare(queenCoords));
            }
            else
            {
                return;
            }

            queenCoords = Integer.valueOf(queenCoords.substring(0, 1)).intValue() 
                        + fileDelta
                        + "" + (Integer.valueOf(queenCoords.substring(1)).intValue() + rankDelta);
        }        
    }
    
    // if the square is off the board or holds no rook or queen
    //   return null
    // else
    // for this rook or queen, collect the empty squares on each straight ray
    @Override
    public ArrayList getQuietMoves(String square)
    {
        // Same shared-list rule as getCaptureMoves: it is cleared even on a null return and reused by
        // the next call.
        quietMoves.clear();

        if (!isOnBoard(square))
            return null;
        
        if (!pieceName(square).equals("wR")
            && !pieceName(square).equals("bR")
            && !pieceName(square).equals("wQ")
            && !pieceName(square).equals("bQ"))
        {
            return null;
        }

        addQuietRay(square, 0, 1);
        addQuietRay(square, 1, 0);
        addQuietRay(square, 0, -1);
        addQuietRay(square, -1, 0);

        return quietMoves;
    }
}
