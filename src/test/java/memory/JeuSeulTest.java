/*
 * Covers single-player play started through the menus: clicks on card labels drive each game, then
 * the checks read the game window's labels, the board model in MemoryModele.monPlateauModele and
 * the levels saved by the XML controller. OutilsSwing gives every test a fresh main window and
 * restores the progress file afterwards, so tests can save progress without affecting one another.
 * The cases are winning, losing, replaying a level, moving to the next level and resuming a saved
 * level, up to the last one.
 */
package memory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.modele.MemoryModele;

class JeuSeulTest extends OutilsSwing {

    @Test
    void unePartieGagneeAfficheLeScoreEtEnregistreLeNiveauSuivant() throws Exception {
        // Index 0 in the game-mode combo box, with the easiest difficulty.
        nouvellePartie(0, "Très Facile");
        gagner();
        assertEquals("Score : 40", ControleurFenetre.maFenetreJeu.jlabelScore.getText());
        // Winning saves progress: the first saved entry's level becomes 2, the one after the level
        // just won.
        assertEquals(2, Controleur.monControleurXML.chargerDonnees()[0][1]);
    }

    @Test
    void unePartiePerdueNEnregistreRienEtSeRejoue() throws Exception {
        // Snapshot of the progress file, compared byte for byte at the end to prove that a loss
        // writes nothing.
        byte[] avant = Files.readAllBytes(DONNEES);
        nouvellePartie(0, "Très Facile");
        // A card of a different value, so every turn on this pair is a miss.
        int autre = autreCarte(0, false);
        jouerTour(0, autre);
        // Une paire manquée est recachée et coûte une tentative.
        assertEquals("media/cartedos1.png", ((ImageIcon) carte(0).getIcon()).getDescription());
        assertEquals("media/cartedos1.png", ((ImageIcon) carte(autre).getIcon()).getDescription());
        assertEquals("Tentatives restantes : 5", ControleurFenetre.maFenetreJeu.jlabelTentatives.getText());
        // The game starts with 6 attempts, as the replay check below confirms, so these five
        // further misses use up the last 5 and end the game.
        for (int i = 0; i < 5; i++) {
            jouerTour(0, autre);
        }
        assertTrue(ControleurFenetre.maFenetreJeu.jpanPerdu.isVisible());
        assertFalse(ControleurFenetre.maFenetreJeu.jpanGagne.isVisible());
        // La partie finie, un clic ne retourne plus de carte.
        int paire = autreCarte(0, true);
        // A matching card would be turned face up if clicks were still accepted, so its back image
        // proves they are ignored.
        cliquerCarte(paire);
        assertEquals("media/cartedos1.png", ((ImageIcon) carte(paire).getIcon()).getDescription());
        assertArrayEquals(avant, Files.readAllBytes(DONNEES));

        // Replaying keeps level 1, gives the full 6 attempts again and replaces the game window
        // instead of opening a second one.
        cliquer(trouver(ControleurFenetre.maFenetreJeu.jpanPerdu, JButton.class, "Rejouer le niveau"));
        assertEquals(1, MemoryModele.monPlateauModele.retournerNiveau());
        assertEquals(6, MemoryModele.monPlateauModele.retournerTentatives());
        assertEquals(1, Controleur.monControleurFenetre.retourerNbFenetre());
    }

    @Test
    void refaireLeNiveauPuisNiveauSuivantApresUneVictoire() throws Exception {
        nouvellePartie(0, "Très Facile");
        gagner();
        // Redoing after a win keeps the level and hides the win panel, so the same board can be
        // won again.
        cliquer(trouver(ControleurFenetre.maFenetreJeu.jpanGagne, JButton.class, "Refaire le niveau"));
        assertEquals(1, MemoryModele.monPlateauModele.retournerNiveau());
        assertFalse(ControleurFenetre.maFenetreJeu.jpanGagne.isVisible());
        assertEquals(1, Controleur.monControleurFenetre.retourerNbFenetre());
        gagner();
        cliquer(trouver(ControleurFenetre.maFenetreJeu.jpanGagne, JButton.class, "Niveau Suivant"));
        assertEquals(2, MemoryModele.monPlateauModele.retournerNiveau());
        assertEquals(1, MemoryModele.monPlateauModele.retournerDifficulte());
        // Only card labels are given a name, the position that carte looks up, so this counts the
        // cards: 6 at level 2.
        assertEquals(6, tous(ControleurFenetre.maFenetreJeu.jpanCases, JLabel.class).stream()
                .filter(l -> l.getName() != null).count());
        assertEquals(1, Controleur.monControleurFenetre.retourerNbFenetre());
    }

    /** Enregistre un niveau atteint et ouvre "Reprendre une partie". */
    private JDialog reprendre(int difficulte, int niveau) throws Exception {
        // Progress is written before the menu opens, so the resume dialog is built from this saved
        // level.
        Controleur.monControleurXML.ecrireXml(difficulte, niveau);
        menu("Reprendre une partie");
        return dialogue("Menu");
    }

    /**
     * The radio button is selected on the Swing thread, and OK is clicked without waiting because
     * it may open a modal box.
     */
    private static void choisir(JDialog choix, String niveau) throws Exception {
        edt(() -> trouver(choix, JRadioButton.class, niveau).setSelected(true));
        cliquer(trouver(choix, JButton.class, "OK"));
    }

    @Test
    void reprendreUnePartieOffreLesNiveauxEnregistres() throws Exception {
        JDialog choix = reprendre(2, 3);
        // trouver throws when no button matches, so this line passes only if the level exists.
        trouver(choix, JRadioButton.class, "Facile 2");
        // Only levels up to the saved one are offered, and only for the saved difficulty, so these
        // lookups fail.
        assertThrows(RuntimeException.class, () -> trouver(choix, JRadioButton.class, "Facile 4"));
        assertThrows(RuntimeException.class, () -> trouver(choix, JRadioButton.class, "Très Facile 2"));
        choisir(choix, "Facile 3");
        assertFalse(choix.isShowing());
        assertEquals(2, MemoryModele.monPlateauModele.retournerDifficulte());
        assertEquals(3, MemoryModele.monPlateauModele.retournerNiveau());
        assertEquals(2, MemoryModele.monPlateauModele.retournerNbLignes());
        // Level 3 of this difficulty is laid out as 2 rows of 5, which makes 10 cards.
        assertEquals(5, MemoryModele.monPlateauModele.retournerNbColonnes());
        assertEquals(1, Controleur.monControleurFenetre.retourerNbFenetre());
    }

    @Test
    void reprendreLeNiveauApresLeDernierAfficheLeMessageDeFin() throws Exception {
        // Level 6 is saved for difficulty 1, so resuming it reaches the final-level case.
        JDialog choix = reprendre(1, 6);
        choisir(choix, "Très Facile 6");
        JOptionPane message = message();
        assertTrue(message.getMessage().toString().startsWith("Bravo! Vous êtes arrivé au dernier niveau."));
        repondre(message, JOptionPane.OK_OPTION);
        // After the message is acknowledged the choice dialog closes, and no game window has been
        // opened.
        attendre(() -> !choix.isShowing());
        assertEquals(0, Controleur.monControleurFenetre.retourerNbFenetre());
    }
}
