/*
 * Stand-in for the framework's resource loader, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds a resource by name under the search paths: on the class path, or as a file.
 */
public class ResourceLoader {
  static private final List<String> sSearchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (path!=null && !sSearchPaths.contains(path)) sSearchPaths.add(path);
  }

  /** An applet's paths are those in its archive, from its root. */
  static public void addAppletSearchPath(String path) {
    if (path!=null) addSearchPath(path.startsWith("/") ? path.substring(1) : path);
  }

  /** The URL of the first resource of that name under the search paths, or null. */
  static public URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : sSearchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path+name);
      if (url!=null) return url;
      File file = new File(path.startsWith("file:") ? path.substring(5)+name : path+name);
      try {
        if (file.exists()) return file.toURI().toURL();
      }
      catch (MalformedURLException exc) { }
    }
    return null;
  }
}
