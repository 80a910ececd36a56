/*
 * Keeps static references to the main window, the game window and the computer-player thread, and
 * counts or removes the internal frames on the main window's desktop pane.
 */
package memory.controleur;

import java.util.ArrayList;

import javax.swing.JInternalFrame;

import memory.vue.FenetreJeu;
import memory.vue.FenetrePrincipale;
import memory.vue.ThreadOrdinateur;

public class ControleurFenetre {

    public static FenetreJeu maFenetreJeu;
    public static FenetrePrincipale fenetre;
    /**
     * ControleurPartie sets this to null whenever a game ends; volatile makes that change visible
     * to other threads.
     */
    public static volatile ThreadOrdinateur threadOrdinateur1;
    private ArrayList fenetreOuverte;
    private JInternalFrame[] toutesLesFrames;

    public ControleurFenetre(FenetrePrincipale fenetre) {
        ControleurFenetre.fenetre = fenetre;
        construire();
    }

    private void construire() {
        
    }

    public int retourerNbFenetre(){
        toutesLesFrames = fenetre.JDesktopPane1.getAllFrames();
        return toutesLesFrames.length;
    }
    
    /**
     * Removes the component at index 0 of the desktop pane, then repaints and revalidates so the
     * window stops showing it.
     */
    public void fermerFenetre(){
        fenetre.JDesktopPane1.remove(0);
        fenetre.repaint();
        fenetre.validate();
    }
}
