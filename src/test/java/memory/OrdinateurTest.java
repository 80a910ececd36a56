/*
 * Runs games against the computer, mode index 2, whose turns are played by the ThreadOrdinateur
 * held in ControleurFenetre.threadOrdinateur1. The player misses a pair to pass the turn, then the
 * test polls the attempts label until the computer's turn has ended. The tests check who plays
 * next, the scores and the final panels, and that the thread stops when the game is won, lost or
 * its window is closed.
 */
package memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JInternalFrame;

import org.junit.jupiter.api.Test;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.modele.MemoryModele;
import memory.vue.ThreadOrdinateur;

class OrdinateurTest extends OutilsSwing {

    /** Le joueur manque une paire ; attend que l'ordinateur ait fini son tour. */
    private void manquerPuisLaisserJouerLOrdinateur(int tentativesApres) throws Exception {
        // A missed pair passes the turn to the computer, which the model numbers as player 3.
        jouerTour(0, autreCarte(0, false));
        assertEquals(3, MemoryModele.monPlateauModele.retournerJoueurEnCours());
        // The computer's turn is only seen as finished once the attempts label reaches the
        // expected count, so the test polls it for up to 20 seconds.
        attendre(() -> ControleurFenetre.maFenetreJeu.jlabelTentatives.getText()
                .equals("Tentatives restantes : " + tentativesApres));
    }

    @Test
    void lOrdinateurJoueSonTourEtSonFilSArreteEnFinDePartie() throws Exception {
        nouvellePartie(2, "Très Facile");
        ThreadOrdinateur fil = ControleurFenetre.threadOrdinateur1;
        assertTrue(fil.isAlive());
        // 6 attempts, minus one for the player's miss and one for the computer's, leaves 4.
        manquerPuisLaisserJouerLOrdinateur(4);
        // L'ordinateur a manqué à son tour : la main revient au joueur.
        assertEquals(1, MemoryModele.monPlateauModele.retournerJoueurEnCours());
        gagner();
        assertEquals("Score : 40", ControleurFenetre.maFenetreJeu.jlabelScore.getText());
        assertEquals("Ordinateur : 0", ControleurFenetre.maFenetreJeu.jlabelScoreOrdinateur.getText());
        // Against the computer a win still saves level 2 for difficulty 1, just as in solo play.
        assertEquals(2, Controleur.monControleurXML.chargerDonnees()[0][1]);
        fil.join(5000);
        assertFalse(fil.isAlive());
        // Once the game is over the controller clears its reference to the thread.
        assertNull(ControleurFenetre.threadOrdinateur1);
    }

    @Test
    void lOrdinateurGardeLaMainApresUnePaireEtGagne() throws Exception {
        nouvellePartie(2, "Très Facile");
        ThreadOrdinateur fil = ControleurFenetre.threadOrdinateur1;
        manquerPuisLaisserJouerLOrdinateur(4);
        assertEquals(1, MemoryModele.monPlateauModele.retournerJoueurEnCours());
        // L'ordinateur connaît désormais toutes les cartes et prend les deux paires d'affilée.
        manquerPuisLaisserJouerLOrdinateur(1);
        // The computer holding both pairs ends the game as a loss for the player.
        attendre(() -> ControleurFenetre.maFenetreJeu.jpanPerdu.isVisible());
        assertEquals(2, MemoryModele.Ordinateur1.retournernbPairesReussies());
        assertFalse(ControleurFenetre.maFenetreJeu.jpanGagne.isVisible());
        fil.join(5000);
        assertFalse(fil.isAlive());
    }

    @Test
    void fermerLaFenetreDuJeuArreteLeFilDeLOrdinateur() throws Exception {
        nouvellePartie(2, "Très Facile");
        ThreadOrdinateur fil = ControleurFenetre.threadOrdinateur1;
        // The game window's default close action, run on the Swing thread, must also end the
        // computer's thread.
        edt(() -> tous(fenetre.getContentPane(), JInternalFrame.class).get(0).doDefaultCloseAction());
        fil.join(5000);
        assertFalse(fil.isAlive());
    }
}
