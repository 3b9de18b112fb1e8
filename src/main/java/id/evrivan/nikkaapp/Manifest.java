/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package id.evrivan.nikkaapp;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "id.evrivan.nikkaapp.permission.C2D_MESSAGE";
  }
}
