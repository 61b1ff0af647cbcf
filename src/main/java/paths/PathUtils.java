package paths;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.file.FileSystems;

public class PathUtils {
	public static String getSeparator() {
		return FileSystems.getDefault().getSeparator();
	}

	public static void makeDirectory(String pathName) {
		new File(pathName).mkdir();
	}

	public static String getJarDirectory() throws UnsupportedEncodingException {
		String path = PathUtils.class.getProtectionDomain().getCodeSource().getLocation().getFile();
		// getFile() keeps URL escapes like %20 for spaces, so decode them before building a File; a
		// plus sign is a plain character in a path, not an escaped space.
		path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");

		// The code source is the jar, so its parent is the jar's folder.
		return new File(path).getParentFile().getPath();
	}

}
