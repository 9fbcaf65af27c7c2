/*
 * Stand-in for the simulation framework's video capture tool: nothing is recorded here.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
