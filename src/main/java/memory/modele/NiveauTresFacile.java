package memory.modele;

/**
 * Grids for this difficulty: always 2 rows, with columns growing from 2 to 4 across levels 1-5.
 */
public class NiveauTresFacile implements INiveau {

    private int[][] tabNiveauTresFacile;

    public NiveauTresFacile() {
        definirTailleNiveau();
    }

    @Override
    public void definirTailleNiveau() {
        //Correspond à l'identifiant du niveau-1, ex: niveau 1 = tabNiveauTresFacile[0][0] <- le premier [0] pour avoir le ligne et le deuxième [0] pour avoir la première valeur du niveau 1
        tabNiveauTresFacile = new int[5][2];
        //NIVEAU 1 -> 2 LIGNES /2 COLONNES
        tabNiveauTresFacile[0][0] = 2;
        tabNiveauTresFacile[0][1] = 2;
        //NIVEAU 2 -> 2     LIGNES  /3  COLONNES
        tabNiveauTresFacile[1][0] = 2;
        tabNiveauTresFacile[1][1] = 3;
        //NIVEAU 3 -> 2     LIGNES  /3  COLONNES
        tabNiveauTresFacile[2][0] = 2;
        tabNiveauTresFacile[2][1] = 3;
        //NIVEAU 4 -> 2     LIGNES  /4  COLONNES
        tabNiveauTresFacile[3][0] = 2;
        tabNiveauTresFacile[3][1] = 4;
        //NIVEAU 5 -> 2     LIGNES  /4  COLONNES
        tabNiveauTresFacile[4][0] = 2;
        tabNiveauTresFacile[4][1] = 4;
    }

    /**
     * Level n reads row n-1. A level outside 1-5 is caught and returns 0. Each grid is even, e.g.
     * 2 x 3 = 6 cards make 3 pairs.
     */
    @Override
    public int retournerNbLignesNiveau(int varNumNiveau) {
        try {
            return tabNiveauTresFacile[varNumNiveau - 1][0]; //1er [] = id du niveau - 1 -----  2eme [] = 0 nbLignes 1 nbColonnes
        } catch (ArrayIndexOutOfBoundsException ae) {
            System.out.println("Ce niveau n'existe pas : " + (varNumNiveau - 1));
            return 0;
        }
    }

    /**
     * The index rule is the same as for rows, and an unknown level also returns 0.
     */
    @Override
    public int retournerNbColonnesNiveau(int varNumNiveau) {
        try {
            return tabNiveauTresFacile[varNumNiveau - 1][1];
        } catch (ArrayIndexOutOfBoundsException ae) {
            System.out.println("Ce niveau n'existe pas");
            return 0;
        }
    }

}
