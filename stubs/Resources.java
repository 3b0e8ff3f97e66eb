import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the phone UI toolkit's resource file. The file is plain text: a line "[name]"
 * starts a theme, and each "key=value" line after it is one of that theme's values.
 */
final class Resources {
  private final Vector names = new Vector();
  private final Hashtable themes = new Hashtable();

  static Resources open(String path) throws IOException {
    InputStream in = Resources.class.getResourceAsStream(path);
    if (in == null) {
      throw new IOException(path + " not found");
    }
    Resources file = new Resources();
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
    Hashtable theme = null;
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      line = line.trim();
      int equals = line.indexOf('=');
      if (line.startsWith("[") && line.endsWith("]")) {
        String name = line.substring(1, line.length() - 1);
        theme = new Hashtable();
        file.names.addElement(name);
        file.themes.put(name, theme);
      } else if (theme != null && equals > 0) {
        theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
      }
    }
    reader.close();
    return file;
  }

  /** The theme names, in the file's order. */
  String[] getThemeResourceNames() {
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  Hashtable getTheme(String name) {
    return (Hashtable) themes.get(name);
  }
}
