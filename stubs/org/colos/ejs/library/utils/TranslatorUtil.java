/*
 * Stand-in for the simulation framework's translation tool: no translations are here, so it holds
 * nothing and the texts stay those of the view.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
