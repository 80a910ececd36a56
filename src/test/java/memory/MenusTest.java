/*
 * Checks the main window's menu bar and the dialogs its items open: the two-player mode is
 * refused, the second theme changes the card faces, the about box shows a message, and starting a
 * new game during one asks before closing it. Each test drives the menus through OutilsSwing
 * helpers and checks the window count that the window controller reports.
 */
package memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;

class MenusTest extends OutilsSwing {

    @Test
    void laFenetrePrincipaleOffreSesMenus() {
        assertEquals("Memory Smiley", fenetre.getTitle());
        assertEquals("Fichier", fenetre.getJMenuBar().getMenu(0).getText());
        List<String> fichier = tous(fenetre.getJMenuBar().getMenu(0), JMenuItem.class).stream()
                .map(JMenuItem::getText).collect(Collectors.toList());
        // Items are listed in menu order, including those held in the menu's popup.
        assertEquals(List.of("Nouvelle partie", "Reprendre une partie", "Options", "Quitter"), fichier);
        assertEquals("?", fenetre.getJMenuBar().getMenu(1).getText());
        assertEquals("A propos de", fenetre.getJMenuBar().getMenu(1).getItem(0).getText());
    }

    @Test
    void laPartieADeuxJoueursNEstPasEncoreDisponible() throws Exception {
        // Mode index 1 is refused with a message, and the mode dialog stays open without opening
        // any game window.
        nouvellePartie(1, "Facile");
        JOptionPane message = message();
        assertTrue(message.getMessage().toString().contains("n'est pas encore disponible"));
        repondre(message, JOptionPane.OK_OPTION);
        assertTrue(dialogue("Menu").isShowing());
        assertEquals(0, Controleur.monControleurFenetre.retourerNbFenetre());
    }

    @Test
    void leTheme2DonneLesFacesCartebALaPartieSuivante() throws Exception {
        menu("Options");
        JDialog options = dialogue("Options");
        // The second radio button in the Options dialog picks the second theme, which takes effect
        // with the next game.
        edt(() -> tous(options, JRadioButton.class).get(1).setSelected(true));
        cliquer(trouver(options, JButton.class, "OK"));
        nouvellePartie(0, "Très Facile");
        cliquerCarte(0);
        String face = ((ImageIcon) carte(0).getIcon()).getDescription();
        // Face images for this theme are named carteb followed by a number.
        assertTrue(face.matches("media/carteb\\d+\\.png"), face);
    }

    @Test
    void aProposAfficheSonMessage() throws Exception {
        menu("A propos de");
        // Passing null finds the dialog that holds a message box, whatever its title.
        assertEquals("Memory Smiley - 2008/2009", dialogue(null).getTitle());
        repondre(message(), JOptionPane.OK_OPTION);
    }

    @Test
    void uneNouvellePartieEnCoursDemandeAvantDeFermerLaPartie() throws Exception {
        nouvellePartie(0, "Très Facile");
        menu("Nouvelle partie");
        // Answering no keeps the current game window open.
        repondre(message(), JOptionPane.NO_OPTION);
        assertEquals(1, Controleur.monControleurFenetre.retourerNbFenetre());
        assertFalse(ControleurFenetre.maFenetreJeu.jpanGagne.isVisible());
        menu("Nouvelle partie");
        // Answering yes closes the game and opens the mode dialog again, leaving no game window.
        repondre(message(), JOptionPane.YES_OPTION);
        dialogue("Menu");
        assertEquals(0, Controleur.monControleurFenetre.retourerNbFenetre());
    }
}
