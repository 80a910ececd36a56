package memory.modele;

/**
 * Grids for this difficulty: 3 x 4 for levels 1-3 and 4 x 4 for levels 4-5.
 */
public class NiveauNormal implements INiveau{
    private int[][] tabNiveauNormal;
    
    public NiveauNormal(){
        definirTailleNiveau();
    }
    
    @Override
    public void definirTailleNiveau(){
        //Correspond à l'identifiant du niveau-1, ex: niveau 1 = tabNiveauNormal[0][0] <- le premier [0] pour avoir le ligne et le deuxième [0] pour avoir la première valeur du niveau 1
        tabNiveauNormal = new int[5][2];
        //NIVEAU 1 -> 3 LIGNES /4 COLONNES
        tabNiveauNormal[0][0] = 3;
        tabNiveauNormal[0][1] = 4;
        //NIVEAU 2 -> 3     LIGNES  /4  COLONNES
        tabNiveauNormal[1][0] = 3;
        tabNiveauNormal[1][1] = 4;
        //NIVEAU 3 -> 3     LIGNES  /4  COLONNES
        tabNiveauNormal[2][0] = 3;
        tabNiveauNormal[2][1] = 4;
        //NIVEAU 4 -> 4     LIGNES  /4  COLONNES
        tabNiveauNormal[3][0] = 4;
        tabNiveauNormal[3][1] = 4;
        //NIVEAU 5 -> 4     LIGNES  /4  COLONNES
        tabNiveauNormal[4][0] = 4;
        tabNiveauNormal[4][1] = 4;
    }
    
    /**
     * Level n reads row n-1. A level outside 1-5 is caught and returns 0. Each grid is even, e.g.
     * 3 x 4 = 12 cards make 6 pairs.
     */
    @Override
    public int retournerNbLignesNiveau(int varNumNiveau) {
        try
        {
            return tabNiveauNormal[varNumNiveau-1][0]; //1er [] = id du niveau - 1 -----  2eme [] = 0 nbLignes 1 nbColonnes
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
            return tabNiveauNormal[varNumNiveau-1][1];
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            System.out.println("Ce niveau n'existe pas");
            return 0;
        }
    }

    
}
