/*
 * Loads the numbered texts once, when the class is first used, and text looks each one up by its
 * number written in decimal.
 */
package main;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The program's texts by number, from the resource Messages.properties beside this class.
 */
final class Messages
{
  private static final Properties TEXTS = new Properties();

  static
  {
    // Read as UTF-8, because loading from the bare stream would take its bytes as ISO-8859-1.
    try (Reader reader = new InputStreamReader(Messages.class.getResourceAsStream("Messages.properties"), StandardCharsets.UTF_8))
    {
      TEXTS.load(reader);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /***************************************************************************/

  static String text(int number)
  {
    // A number without an entry gives null.
    return TEXTS.getProperty(String.valueOf(number));
  }
}
