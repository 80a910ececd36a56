package memory.modele;

/**
 * Grids for this difficulty: 2 rows with 4 or 5 columns for levels 1-4, and 3 x 4 for level 5.
 */
public class NiveauFacile implements INiveau{
    private int[][] tabNiveauFacile;
    
    public NiveauFacile(){
        definirTailleNiveau();
    }
    
    @Override
    public void definirTailleNiveau(){
         //Correspond à l'identifiant du niveau-1, ex: niveau 1 = tabNiveauFacile[0][0] <- le premier [0] pour avoir le ligne et le deuxième [0] pour avoir la première valeur du niveau 1
        tabNiveauFacile = new int[5][2];
        //NIVEAU 1 -> 2 LIGNES /4 COLONNES
        tabNiveauFacile[0][0] = 2;
        tabNiveauFacile[0][1] = 4;
        //NIVEAU 2 -> 2     LIGNES  /4  COLONNES
        tabNiveauFacile[1][0] = 2;
        tabNiveauFacile[1][1] = 4;
        //NIVEAU 3 -> 2     LIGNES  /5  COLONNES
        tabNiveauFacile[2][0] = 2;
        tabNiveauFacile[2][1] = 5;
        //NIVEAU 4 -> 2     LIGNES  /5  COLONNES
        tabNiveauFacile[3][0] = 2;
        tabNiveauFacile[3][1] = 5;
        //NIVEAU 5 -> 3     LIGNES  /4  COLONNES
        tabNiveauFacile[4][0] = 3;
        tabNiveauFacile[4][1] = 4;
    }
    
    /**
     * Level n reads row n-1. A level outside 1-5 is caught and returns 0. Each grid holds an even
     * number of cards, e.g. 3 x 4 = 12 makes 6 pairs.
     */
    @Override
    public int retournerNbLignesNiveau(int varNumNiveau) {
        try
        {
            return tabNiveauFacile[varNumNiveau-1][0]; //1er [] = id du niveau - 1 -----  2eme [] = 0 nbLignes 1 nbColonnes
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
            return tabNiveauFacile[varNumNiveau-1][1];
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            System.out.println("Ce niveau n'existe pas");
            return 0;
        }
    }

    
}
