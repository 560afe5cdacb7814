/*
 * Integer ids of the binding variables; each binding's setVariable compares its argument against
 * them and refuses any id it does not list.
 */
package superapp.flagsquiz;

/**
 * Ids of the layouts' binding variables, as setVariable takes them.
 */
public class BR {
  public static final int _all = 0;

  public static final int levelGuessViewModel = 1;

  public static final int levelQuestionViewModel = 2;

  public static final int profileViewModel = 3;
}
