package memory.modele;

/**
 * etatCarte is left at 0, the normal state, because the constructor does not set it.
 */
public class CarteModele {
    //PROPRIETE POSITION ET NUMERO DE LA CARTE
    public int positionCarte;
    public int numCartes;
    public int etatCarte; // 0 carte normal - 1 = carte trouvée
    
    //CONSTRUCTEUR
    public CarteModele(int positionCarte, int numCartes) {
        this.positionCarte = positionCarte;
        this.numCartes = numCartes;
        
    }
}
