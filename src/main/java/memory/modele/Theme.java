/*
 * Holds two static strings, readable and reassignable anywhere without an instance.
 */
package memory.modele;

public class Theme {

  public static String theme1 = "carte";
  public static String theme2 = "carteb";
}
