/*
 * Shows help text for a tree of topic names. When the observed value changes to a TreeItem, the
 * item's String value is matched against a fixed set of topic labels. The matching help text then
 * replaces the whole content of a TextArea given at construction. The listener keeps no state
 * beyond that TextArea, ignores the old value and never reads the area back, so each change is
 * handled on its own. Paragraphs inside one topic are joined with the platform line separator, so
 * the line breaks in the area follow the operating system the program runs on.
 */
package main;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TextArea;
import javafx.scene.control.TreeItem;

/**
 * Uses the raw ChangeListener type, so the compiler does not check that the observed values are
 * TreeItems. The casts in changed are the only check, and they fail at run time with
 * ClassCastException if the listener is attached to an observable of another type. The class and
 * its constructor are package-private, so only code in the same package can create it.
 */
final class HelpTextChangeListener implements ChangeListener {
    /**
     * The area this listener writes into. The caller keeps its own reference to the same TextArea,
     * and every matched topic overwrites it. It is assigned once and never null-checked, so a null
     * here only shows up as a NullPointerException on the first selection that matches a case.
     */
    private final TextArea helpArea;

    /**
     * Stores the target area and does nothing else. Nothing is written until the first change
     * event, so the area keeps whatever the caller put in it until a topic is selected.
     */
    HelpTextChangeListener(TextArea helpArea) {
        this.helpArea = helpArea;
    }

    /**
     * Called by the observable after its value changes. The old value is not needed because each
     * topic's text fully replaces the area's content. JavaFX expects scene nodes such as a
     * TextArea to be changed on the JavaFX Application Thread, so the observable must fire its
     * change there.
     */
    @Override
    public final void changed(ObservableValue observableValue,
                              Object oldValue,
                              Object newValue) {
        // A null new value, such as a cleared selection, makes the next line throw
        // NullPointerException. So does a non-null item whose value is null, because a switch on a
        // null String throws.
        TreeItem item = (TreeItem) newValue;
        // A switch on a String compares with equals, so a label must match exactly, including
        // case, spaces, apostrophes and parentheses. There is no default branch. A label that
        // matches no case, for example "normal" or "Normal " with a trailing space, leaves the
        // area showing the previous topic's text unchanged. A value that is not a String throws
        // ClassCastException in the cast.
        switch ((String)item.getValue()) {
            // Label of the general introduction topic. The tree item must carry this exact text,
            // including the capital T, for its help to appear.
            case "Chess Tournaments":
                // Eight paragraphs, with a single line separator between each pair, so they appear
                // as consecutive lines with no blank line between them. setText replaces rather
                // than appends, so no clearing step is needed before it.
                this.helpArea.setText("This is a chess program to help you to organize any chess tournaments without using real chessboard and chess clock. If you want to know about chess rules, look at the main web site of World Chess Federation at www.fide.com or go to support page of this program and download it."
                        + System.lineSeparator()
                        + "This program creates a \"Data\" folder to save settings of this program and notes of tournaments and players."
                        + System.lineSeparator()
                        + "Players could play with each other on a single device or playing by multiple devices by network."
                        + System.lineSeparator()
                        + "This program shows squares that mouse pointes on them and that helps to prevent any mouse mistakes that happen when playing chess by computers! Although you could do moves by keyboard too."
                        + System.lineSeparator()
                        + "This program never shows legal moves, so you have to know chess rules before starting game! That is the main rule in chess tournaments, because no one could ask legal moves during the game. However, this program shows last move in a separate part to inform you about the moved which played."
                        + System.lineSeparator()
                        + "This program has all functionalities that you need to manage database, but you cannot analyze games by chess engines or creating variations for them."
                        + System.lineSeparator()
                        + "This program uses PGN format and its standard but in some cases, there is not any definite standard and this program uses some similar formats in those cases."
                        + System.lineSeparator()
                        + "This program has all time controls in chess clocks, but if you need more complex time controls, you could use them as well, because this program allows you to start game from any position by two different time controls. Therefore, you could handle any time control any time in any position. After finishing your game, you could import all moves into initial game and see your game in one single game but not in multiple segments.");
                // Every case ends with break. Without it, execution would fall through into the
                // next case, whose setText would overwrite this topic's text with the following
                // topic's text.
                break;
                
              
            // Label of the database topic, compared exactly like the other labels.
            case "Database":
                // Seven paragraphs joined with single separators. The literals contain typographic
                // apostrophes, so the source must be compiled with an encoding that matches the
                // file, or those characters will appear garbled in the area.
                this.helpArea.setText("This program could open games in PGN file type. Although PGN is most used format, but some programs are using different style to produce such files! To prevent any trouble by these different styles, this program tested by multiple PGN files which produced by different programs. Therefore, you could be sure to see all PGN files without having to worry about the producer!"
                        + System.lineSeparator()
                        + "Database has all functionalities to manage games. However, this program cannot show variants in games. So if you want to see analyzed games, use a professional chess program, which developed for these stuffs and never change them by this program, because this program cannot save variants and other annotations in analyzed games."
                        + System.lineSeparator()
                        + "Another lack of this program is its low speed in loading big database. So, keep your database small to have high speed in loading or increase computer RAM memory."
                        + System.lineSeparator()
                        + "Beside these lacks, this program could save almost all PGN attributes of games."
                        + System.lineSeparator()
                        + "By edit command, you could edit multiple games in the same time. By replace command, you change moves of the games too, but by edit command, you only change game’s data."
                        + System.lineSeparator()
                        + "You could also set which field of data would you like to edit or search which is unavailable in most chess programs."
                        + System.lineSeparator()
                        + "Another advantage of this program is the search command that could search almost all data which is available in PGN files. Most chess programs cannot search all data within PGN files.");
                break;

                
            // Each clock type has its own case. Duplicate String labels are rejected at compile
            // time, so two tree items with the same text always show the same help.
            case "Hourglass":
                // One paragraph with no separators. An example of the rule it describes: with both
                // clocks at 60 seconds, if the first player spends 10 seconds the clocks read 50
                // and 70, and the total stays at 120.
                this.helpArea.setText("Each player's clock starts with a specified time (e.g. 1 minute, 10 min etc.). While Player 1 is deciding a move, player 1's clock time is decreasing and Player 2's clock time is increasing. This is similar to how an hourglass works; sand empties from one container and fills into the other. Moving slowly gives your opponent extra time. The sum of both clocks will always remain the same. There is no maximum amount of time allotted for a game with this timing method; as long as both players play quickly, the game will continue until its natural end. When time runs out on one player's clock, the game is over and that player loses.");
                break;
                
                
            // Matched with a lowercase h in "hall", so a tree item labelled "Playing Hall" would
            // not reach this case.
            case "Playing hall":
                // Short single-paragraph text. Because setText replaces everything, any longer
                // text from the previous topic is cleared completely.
                this.helpArea.setText("In this section, you could declare a match to all online users or see all available matches, which other users declared. You could chat to all online users here too.");
                break;
                
                
            // One-word label. Like every label here, it is case-sensitive.
            case "Chat":
                // Single paragraph set in one call.
                this.helpArea.setText("This section is only active in match. You could send any text that you want to your opponent. This chat is only between you and your opponent and other users cannot see your texts.");
                break;
                
                
            // This label names a clock type, like the other clock cases. The switch treats it no
            // differently from any other topic.
            case "Scrabble":
                // Three paragraphs with single separators. An example of the counting it
                // describes: with 2 minutes left and 150 seconds used, the clock reaches zero
                // after 120 seconds and then counts up to 30.
                this.helpArea.setText("In this time control, the clocks count down until zero is reached and then start up-count."
                        + System.lineSeparator()
                        + "In Scrabble board game, games have to be finished, even if a player exceeds the available thinking time. The more time a player uses after exceeding the available thinking time, the bigger number of points that will be subtracted."
                        + System.lineSeparator()
                        + "In fact, this is for Scrabble game that have penalty, or fine, on the player who breaches their time limit, but in chess, a person will automatically lose if they lose their game on time.");
                break;
                
                
            // The label uses a plain ASCII apostrophe. A tree item written with a typographic
            // apostrophe would not be equal to it and would fall through every case.
            case "Tournament's note":
                // Three paragraphs with single separators. The quoted section name is escaped with
                // backslashes so the quotes are part of the text rather than the end of the
                // literal.
                this.helpArea.setText("Although focus of chess is on chess games, but tournaments of these games could also have some notes, which need to be covered. You could save any information about tournaments in \"Note\" section that is also available from table result in database. Each note will appear automatically if the loaded game has such note."
                        + System.lineSeparator()
                        + "You have to set a name for a tournament to save the tournament's note. If you set year of the tournament too, this note file will be save in a separate folder that named by year you set for it. In fact, year of the tournament is also part of the tournament's name."
                        + System.lineSeparator()
                        + "The tournament's date is different from game's date and you should be careful about it!");
                break;
                
                
            // Spelled without a u, and must match the tree item's spelling exactly.
            case "Colors":
                // Single paragraph with no separator.
                this.helpArea.setText("You could change colors of chessboard and anything related to it. You could export your favorite color settings as a file to save that or import them to load them as color settings.");
                break;
                
                
            // Matched with a lowercase c in "controls".
            case "Time controls":
                // Two paragraphs. The escaped quotes and the typographic apostrophe in this
                // literal are shown as written in the area.
                this.helpArea.setText("Another advantage of this program comparing to most chess programs is its time control that has all kinds of time controls in all different chess clocks. However, most chess tournaments use time controls in normal or combination type of this program."
                        + System.lineSeparator()
                        + "You could export your favorite time settings as a file to save that or import them to load them as time settings. You could also set to \"no time control mode\" to indicate infinite time control, or set to \"unknown\" to indicate that you don’t know time setting for a game.");
                break;
                
                
            // Label of the simplest clock type.
            case "Normal":
                // The shortest time-control text: one sentence and no separator.
                this.helpArea.setText("In this time setting, a player have a fixed time for whole game.");
                break;
                
                
            // The name is part of the label, so the tree item must use the same spelling.
            case "Bronstein delay":
                // One paragraph. An example of the rule it describes: with a ten-second delay, a
                // move taking 4 seconds gets 4 seconds back and a move taking 12 seconds gets 10
                // back, so the base time never goes up.
                this.helpArea.setText("This timing method adds time but unlike increment not always the maximum amount of time is added. If a player expends more than the specified delay, then the entire delay is added to the player's clock but if a player moves faster than the delay, only the exact amount of time expended by the player is added. For example, if the delay is ten seconds and a player uses ten or more seconds for a move, ten seconds is added after they complete their move. If the player uses five seconds for a move, five seconds is added after they complete their move. This ensures that the base time left on the clock can never increase even if a player makes fast moves.");
                break;
                
                
            // The label includes a space and parentheses. Both must match the tree item character
            // for character.
            case "Byo-yomi (Canadian style)":
                // Two paragraphs. In the progressive form described, 10, 20, 30 and then 40 moves
                // are required in successive 5-minute periods, each period adding 10 moves to the
                // one before.
                this.helpArea.setText("After using all of his/her main time, a player must make a certain number of moves within a certain period of time. For example, twenty moves within five minutes. If all the moves are made in time, then another period of overtime starts and the timer again reset to the overtime period; therefore you cannot save remained time for next moves."
                        + System.lineSeparator()
                        + "If all the moves are not made in time, the player has lost on time. In Progressive Canadian Overtime the required rate of play alters in additional overtime periods. For example each next period gets 10 moves more than previous period: 10 in 5, 20 in 5, 30 in 5, 40 in 5 etc.");
                break;
                
                
            // Differs from the previous label only in the word inside the parentheses, so a
            // misspelling there would leave the area unchanged rather than showing the wrong text.
            case "Byo-yomi (Japanese style)":
                // One paragraph. An example of its rule: with five 30-second periods, a move
                // taking 20 seconds keeps all five, while a move taking 40 seconds uses up one
                // period and leaves four.
                this.helpArea.setText("This is an extended time control in two-player games, specifically shogi and go. The word is borrowed from Japanese; the term literally means \"counting the seconds\", or more generally, \"countdown\". After the main time is depleted, a player has a certain number of periods (for example five periods, each of thirty seconds). If a move is completed before the time expires, the time period resets and restarts the next turn. If a move is not completed within a time period, the time period will expire, and the next time period begins. Using up the last period means that the player has lost on time.");
                break;
                
                
            // Label of the increment clock type.
            case "Increment":
                // One paragraph. An example: with a thirty-second increment and 5:00 left, a move
                // taking 20 seconds leaves 4:40, and the 30 seconds added bring it to 5:10.
                this.helpArea.setText("Increment which also known as Fischer and bonus, is a specified amount of time is added for each move. For example, if the increment is thirty seconds, each player gets an additional thirty seconds for each move.");
                break;
                
                
            // Label of the countdown-delay clock type.
            case "Simple delay":
                // One paragraph. An example: with a ten-second delay, a 4-second move leaves the
                // base time at its old value and a 12-second move takes 2 seconds from it. The net
                // result is the same as in the Bronstein example above.
                this.helpArea.setText("Simple delay which also known as countdown delay and US delay. With this timing method, the clock waits for the delay period each move before starting to subtract the player's base time. For example, if the delay is ten seconds, the clock waits for ten seconds each move before the base time starts going down. This timing method is mathematically equivalent to Bronstein delay.");
                break;
                
                
            // Lowercase m in "move", as in the other multi-word labels.
            case "Time per move":
                // Single paragraph with no separator.
                this.helpArea.setText("In this time control, player have a fixed time for each move. Time will reset after each move and you cannot save time for the next move.");
                break;
                
                
            // Label of the repeating clock type.
            case "Repetitive":
                // Single paragraph. Unlike the time-per-move text above, this one describes unused
                // time being kept for later moves.
                this.helpArea.setText("In this time control, player may have an initial time and when that initial time finishes, a fixed time for a determined moves will be reset and player must complete those moves within that time. When those moves has been done during specified time, then the time will be added again and everything repeats until game finishes; therefore you could save additional time for next moves.");
                break;
                
                
            // Label of the multi-period clock type.
            case "Combination":
                // Single paragraph describing periods, each with its own required number of moves.
                this.helpArea.setText("A game can be divided into a number of periods. In each period, a certain number of moves have to be completed. If there is only one period all moves in a game have to be done within that time. Often more periods are used and in each period, a certain number of moves must be made within a certain amount of time. At the end of each period it must be checked whether the required number of moves have been made. In the last period all remaining moves of the game must be played.");
                break;
                
                
            // Label of the translation topic.
            case "Language":
                // Two paragraphs joined by one separator.
                this.helpArea.setText("You could translate this program to any language that you prefer. You have to use one of the official languages of this program to know how exactly putting the translation text lines. You have to write all corresponding lines in order in a text file which saved in UTF-8 type. Text files in UTF-8 type helps to store all characters from any language."
                        + System.lineSeparator()
                        + "If you delete translation file, program uses English, which is default language for it.");
                break;
                
                
            // Label of the key-binding list.
            case "Shortcuts":
                // The first two separators leave a blank line after the heading sentence. After
                // that, each shortcut sits on its own line, with one separator between entries and
                // none after the last. This literal only displays the list; it does not register
                // any key handling itself.
                this.helpArea.setText("All main shortcuts shown in the menu, but some of them hidden which listed below:"
                        + System.lineSeparator()
                        + System.lineSeparator()
                        + "Enter: OK"
                        + System.lineSeparator()
                        + "Esc: Cancel or return to the database"
                        + System.lineSeparator()
                        + "Ctrl + Right: go to next move"
                        + System.lineSeparator()
                        + "Ctrl + Left: go to previous move"
                        + System.lineSeparator()
                        + "Ctrl + Home: go to initial position"
                        + System.lineSeparator()
                        + "Ctrl + End: go to last position"
                        + System.lineSeparator()
                        + "Shift + w: show white player identification"
                        + System.lineSeparator()
                        + "Shift + b: show black player identification"
                        + System.lineSeparator()
                        + "Ctrl + M: show material window"
                        + System.lineSeparator()
                        + "*: replay game or stop replay"
                        + System.lineSeparator()
                        + "Ctrl + S: Show save window"
                        + System.lineSeparator()
                        + "Ctrl + R: Show replace window"
                        + System.lineSeparator()
                        + "F2: Edit game"
                        + System.lineSeparator()
                        + "Ctrl + C: Copy"
                        + System.lineSeparator()
                        + "Ctrl + V: Paste"
                        + System.lineSeparator()
                        + "Ctrl + I: Import games"
                        + System.lineSeparator()
                        + "Ctrl + X: Export games"
                        + System.lineSeparator()
                        + "Delete: Delete games"
                        + System.lineSeparator()
                        + "T: Show result"
                        + System.lineSeparator()
                        + "Ctrl + F: Show search window"
                        + System.lineSeparator()
                        + "Ctrl + A: Select all"
                        + System.lineSeparator()
                        + "Space: load selected game"
                        + System.lineSeparator()
                        + "Ctrl + 1: Show game tab"
                        + System.lineSeparator()
                        + "Ctrl + 2: Show chat tab"
                        + System.lineSeparator()
                        + "Ctrl + 3: Show playing hall tab"
                        + System.lineSeparator()
                        + "Ctrl + 4: Show tournament's note tab");
                // Ends the longest literal. Removing this break would replace the shortcut list
                // with the player identification text.
                break;
                
                
            // Matched as written, with a lowercase i.
            case "Player identification":
                // Four paragraphs joined with single separators. The quoted section names are
                // escaped inside the literal.
                this.helpArea.setText("This section for each player is next to his or her corresponding clocks."
                        + System.lineSeparator()
                        + "In the \"General information\" of this section, you could see the current game data about this player and whole PGN data in text."
                        + System.lineSeparator()
                        + "Each player could also have extra data and you could save any extra information about a player in \"Player's note\" of this section. Each note will appear automatically if the called player have such note."
                        + System.lineSeparator()
                        + "You have to set a name for a player to save the player's note.");
                break;
                
                
            // Lowercase r in "result", as with the other multi-word labels.
            case "Show result":
                // Double separators put a blank line before each scoring style heading, and single
                // separators keep the rows of each table on their own lines. The tables are fixed
                // text; nothing in this method computes scores. Reading them for two wins and one
                // draw gives 2.5 under the chess table and 3 + 3 + 1 = 7 under the football table.
                this.helpArea.setText("In this section, you could see the result of selected tournament or selected games. You could also see all statistics about results and moves of games in charts and text. You could also access tournament's note if you only select one tournament but not more."
                        + System.lineSeparator()
                        + "Tie-break in this program uses Sonneborn-Berger System that also known as Neustadtl Sonneborn–Berger score."
                        + System.lineSeparator()
                        + "Sonneborn-Berger is the sum of the scores of the opponents a player has defeated and half the scores of the players with whom he/she has drawn."
                        + System.lineSeparator()
                        + "This program could calculate four different types of scoring."
                        + System.lineSeparator()
                        + System.lineSeparator()
                        + "Chess style:"
                        + System.lineSeparator()
                        + "Win = 1 point"
                        + System.lineSeparator()
                        + "Draw = 0.5 point"
                        + System.lineSeparator()
                        + "Lost = 0 point"
                        + System.lineSeparator()
                        + System.lineSeparator()
                        + "Football style:"
                        + System.lineSeparator()
                        + "Win = 3 point"
                        + System.lineSeparator()
                        + "Draw = 1 point"
                        + System.lineSeparator()
                        + "Lost = 0 point"
                        + System.lineSeparator()
                        + System.lineSeparator()
                        + "Kashdan style:"
                        + System.lineSeparator()
                        + "Win = 4 point"
                        + System.lineSeparator()
                        + "Draw = 2 point"
                        + System.lineSeparator()
                        + "Lost = 1 point"
                        + System.lineSeparator()
                        + System.lineSeparator()
                        + "BAP style:"
                        + System.lineSeparator()
                        + "Win by black = 3 point"
                        + System.lineSeparator()
                        + "Win by white = 2 point"
                        + System.lineSeparator()
                        + "Draw by black = 1 point"
                        + System.lineSeparator()
                        + "Draw by white = 0 point"
                        + System.lineSeparator()
                        + "Lost = 0 point");
                // Without this break, the network text would overwrite the scoring tables.
                break;
                
                
            // Label of the topic about playing over a connection.
            case "Network":
                // Five paragraphs joined with single separators. The port range it gives is only
                // displayed here; this method checks no address or port.
                this.helpArea.setText("For playing by network, you have to choose some specific options, which related to network. First, you have to decide that are you hosting a new network or joining to an existed network."
                        + System.lineSeparator()
                        + "A network created by whom host it. You cannot join to a network that no one host it, because that means the network you would like to join, is not exist!"
                        + System.lineSeparator()
                        + "This program automatically detects your main IP address in your local network. If you host a network, you have to use your main IP address, but if you want to join to a network, you have to change the address to the main IP address of who host the network. This looks like in real world that you host guests in your home, which is your main address, but when guests want to come to your home, they have to change their location (address) to your address."
                        + System.lineSeparator()
                        + "Another section, which is necessary to assign, is the port number. Usually computers use ports between 0 and 1024 for special tasks, but you could use all other ports freely unless they already occupied by a program."
                        + System.lineSeparator()
                        + "After detecting the address and port number, you have to set a unique user name which is necessary to distinguish you from other users in the network. Other information is arbitrary and you do not need to fill them.");
                break;
                
                
            // Label of the opening-names topic.
            case "Opening":
                // Two paragraphs joined by one separator.
                this.helpArea.setText("All chess openings taken from http://chesstempo.com/chess-openings.html"
                        + System.lineSeparator()
                        + "Some of chess openings have multiple names, but you could change their name when you want to save or edit a game.");
                break;
                
                
            // Label of the topic about playing a game against a person.
            case "Match":
                // Three paragraphs joined with single separators.
                this.helpArea.setText("When you want to play seriously with another person, you use this section, which is available in one single computer or by networking of two computers. In any case, you could set time controls for the game and even adjust the initial position of the game."
                        + System.lineSeparator()
                        + "Players could resign or offer draw during the game, by pressing the related buttons for them."
                        + System.lineSeparator()
                        + "Agreement in draw needs both players to agree on it. After any move, this offer will disappear and after declaring this offer, you cannot cancel it. These are chess rules and this program follows those rules too.");
                break;
                
                
            // Label of the piece-value topic.
            case "Material":
                // One separator per row, so each piece value appears on its own line. An example
                // from the table: a rook and a knight against a queen is 5 + 3 = 8 against 9.
                this.helpArea.setText("In this section, you could see material advantage of each side. Material is in fact value of the pieces."
                        + System.lineSeparator()
                        + "You could see details if you click on this section."
                        + System.lineSeparator()
                        + "Usually in chess, pieces have these values in pawn units:"
                        + System.lineSeparator()
                        + "Queen: 9"
                        + System.lineSeparator()
                        + "Rook: 5"
                        + System.lineSeparator()
                        + "Bishop: 3"
                        + System.lineSeparator()
                        + "Knight: 3"
                        + System.lineSeparator()
                        + "Pawn: 1"
                        + System.lineSeparator()
                        + "King is you and you will lose your game, if your king captured by checkmate!");
                break;
                
                
            // The lowercase p in "position" is part of the label.
            case "Setup a position":
                // Single paragraph with no separator.
                this.helpArea.setText("You could setup any position that you want in this section. This is one of the main advantages of this program, because most chess programs cannot set a position completely that specified by FEN attributes in PGN files. The missing section of those chess programs is for 50 move rule which indicates how many moves have been done without taking a piece or moving a pawn.");
                break;
                
                
            // The label is three words, all lowercase after the first.
            case "Insert null move":
                // Single paragraph. It only describes the rule about two null moves in a row; this
                // method enforces nothing.
                this.helpArea.setText("Sometimes people forget to move in their turn! However, if you want to register such games, you have to give away the turn to the opponent and that is what this command execute. You cannot insert two null moves after each other, because in that case, you return to the initial position without any change in turn.");
                break;
                
                
            // One-word label.
            case "Update":
                // Single paragraph. This method only shows the text and starts no update check.
                this.helpArea.setText("Although the program checks updates automatically, but it is better to visit the support page to know latest news about this program.");
                break;
                
                
            // Last label in the switch. Any label added after it needs its own case and break.
            case "About this program":
                // Two paragraphs joined by one separator.
                this.helpArea.setText("In this section, you could see all basic information about this program and know other ways to contact or follow the producer of this program."
                        + System.lineSeparator()
                        + "If you like this program and think it is worth something, please send a donation to help us keep providing free software!");
                // The switch is the last statement in the method, so this break only exits the
                // switch. Keeping it means a case added below this one will not pick up this text
                // by falling through.
                break;
        }
    }

}
