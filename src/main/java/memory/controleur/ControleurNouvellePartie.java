/*
 * Starts a game. The constructor stores the difficulty, level, mode and parent window, registers
 * itself in Controleur, then builds a fresh PlateauModele into the shared MemoryModele slot,
 * replacing any earlier board. terminerJeu only shows the final congratulation dialog.
 */
package memory.controleur;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import memory.modele.MemoryModele;
import memory.modele.PlateauModele;
import memory.vue.FenetrePrincipale;

public class ControleurNouvellePartie {

    public static int testvar = 99;
    private int difficultePartie;
    private int niveauPartie;
    private int modeJeu;
    private FenetrePrincipale parentPartie;

    /**
     * The order matters: every field must be set before creerPartie runs, because it reads them to
     * build the board.
     */
    public ControleurNouvellePartie(FenetrePrincipale parent, int difficulte, int niveau, int modeJeu) {
        this.modeJeu = modeJeu;
        definirDifficulte(difficulte);
        definirModeJeu(modeJeu);
        definirNiveau(niveau);
        definirFenetreParent(parent);
        Controleur.monControleurNouvellePartie = this;
        creerPartie();
    }

    private void creerPartie() {
        MemoryModele.monPlateauModele = new PlateauModele(parentPartie, difficultePartie, niveauPartie, modeJeu);
        System.out.println("Nouvelle Partie : " + difficultePartie + " " + niveauPartie);

    }

    private void definirModeJeu(int modeJeu) {
        this.modeJeu = modeJeu;
    }

    private void definirDifficulte(int difficulte) {
        difficultePartie = difficulte;
    }

    private void definirNiveau(int niveau) {
        niveauPartie = niveau;
    }

    private void definirFenetreParent(FenetrePrincipale parent) {
        parentPartie = parent;
    }

    private JFrame retournerFenetreParent() {
        return parentPartie;
    }

    /**
     * The dialog is centred on the main window held in ControleurFenetre, so that reference must
     * already be set.
     */
    public void terminerJeu() {
        System.out.println("Terminer");
        JOptionPane.showMessageDialog(ControleurFenetre.fenetre, "Bravo! Vous êtes arrivé au dernier niveau. Essayez une difficulté plus élevée.");
    }
}
