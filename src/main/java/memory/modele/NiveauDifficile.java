package memory.modele;

/**
 * Grids for this difficulty: 4 rows for every level, with 4 columns for levels 1-2 and 5 columns
 * for levels 3-5.
 */
public class NiveauDifficile implements INiveau{
    private int[][] tabNiveauDifficile;
    
    public NiveauDifficile(){
        definirTailleNiveau();
    }
    
    @Override
    public void definirTailleNiveau(){
         //Correspond à l'identifiant du niveau-1, ex: niveau 1 = tabNiveauDifficile[0][0] <- le premier [0] pour avoir le ligne et le deuxième [0] pour avoir la première valeur du niveau 1
        tabNiveauDifficile = new int[5][2];
        //NIVEAU 1 -> 4 LIGNES /4 COLONNES
        tabNiveauDifficile[0][0] = 4;
        tabNiveauDifficile[0][1] = 4;
        //NIVEAU 2 -> 4     LIGNES  /4  COLONNES
        tabNiveauDifficile[1][0] = 4;
        tabNiveauDifficile[1][1] = 4;
        //NIVEAU 3 -> 4     LIGNES  /5  COLONNES
        tabNiveauDifficile[2][0] = 4;
        tabNiveauDifficile[2][1] = 5;
        //NIVEAU 4 -> 4     LIGNES  /5  COLONNES
        tabNiveauDifficile[3][0] = 4;
        tabNiveauDifficile[3][1] = 5;
        //NIVEAU 5 -> 4     LIGNES  /5  COLONNES
        tabNiveauDifficile[4][0] = 4;
        tabNiveauDifficile[4][1] = 5;
    }
    
    /**
     * Level n reads row n-1. A level outside 1-5 is caught and returns 0. Every grid has an even
     * cell count, e.g. 4 x 5 = 20 cards make 10 pairs.
     */
    @Override
    public int retournerNbLignesNiveau(int varNumNiveau) {
        try
        {
            return tabNiveauDifficile[varNumNiveau-1][0]; //1er [] = id du niveau - 1 -----  2eme [] = 0 nbLignes 1 nbColonnes
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            System.out.println("Ce niveau n'existe pas : "+(varNumNiveau - 1));
            return 0;
        }
    }

    /**
     * The index rule is the same as for rows, and an unknown level also returns 0.
     */
    @Override
    public int retournerNbColonnesNiveau(int varNumNiveau) {
        try
        {
            return tabNiveauDifficile[varNumNiveau-1][1];
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            System.out.println("Ce niveau n'existe pas");
            return 0;
        }
    }

    
}
