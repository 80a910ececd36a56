/*
 * Gives each difficulty's grid size, in rows and columns, for each level number.
 */
package memory.modele;

public interface INiveau {
    public void definirTailleNiveau();
    public int retournerNbLignesNiveau(int numNiveau);
    public int retournerNbColonnesNiveau(int numNiveau);
}
