package memory;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.modele.MemoryModele;
import memory.vue.FenetrePrincipale;

/**
 * Outils communs aux tests : une fenêtre principale neuve par test, les clics passés par le fil
 * Swing, les boîtes modales cherchées parmi les fenêtres affichées, et le fichier de progression
 * remis en l'état après chaque test.
 */
abstract class OutilsSwing {

    static final Path DONNEES = Path.of("xml/donnees_memory.xml");

    FenetrePrincipale fenetre;
    private byte[] donneesAvant;

    @BeforeEach
    void ouvrir() throws Exception {
        donneesAvant = Files.readAllBytes(DONNEES);
        // Comme au lancement du programme : aucune partie n'a encore été créée.
        Controleur.monControleurNouvellePartie = null;
        Controleur.monControleurPartie = null;
        MemoryModele.monPlateauModele = null;
        edt(() -> {
            fenetre = new FenetrePrincipale();
            fenetre.setVisible(true);
        });
    }

    @AfterEach
    void fermer() throws Exception {
        if (ControleurFenetre.threadOrdinateur1 != null) {
            ControleurFenetre.threadOrdinateur1.finPartie = 1;
        }
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        Files.write(DONNEES, donneesAvant);
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clique sans attendre la fin de l'action, qui peut ouvrir une boîte modale. */
    static void cliquer(AbstractButton bouton) throws Exception {
        SwingUtilities.invokeLater(bouton::doClick);
        edt(() -> { });
    }

    void menu(String texte) throws Exception {
        cliquer(trouver(fenetre.getJMenuBar(), JMenuItem.class, texte));
    }

    static void attendre(BooleanSupplier condition) throws Exception {
        long fin = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < fin) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static JDialog dialogue(String titre) throws Exception {
        attendre(() -> chercherDialogue(titre) != null);
        return chercherDialogue(titre);
    }

    static JDialog chercherDialogue(String titre) {
        for (Window w : Window.getWindows()) {
            // Sans titre, on cherche la boîte d'un message (JOptionPane).
            if (w instanceof JDialog && w.isShowing() && (titre == null
                    ? !tous((JDialog) w, JOptionPane.class).isEmpty() : titre.equals(((JDialog) w).getTitle()))) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /** Le message affiché, s'il y en a un. */
    static JOptionPane message() throws Exception {
        return tous(dialogue(null), JOptionPane.class).get(0);
    }

    static void repondre(JOptionPane message, int reponse) throws Exception {
        edt(() -> message.setValue(reponse));
    }

    static <T extends Component> List<T> tous(Container racine, Class<T> type) {
        List<T> trouves = new ArrayList<>();
        for (Component c : racine.getComponents()) {
            if (type.isInstance(c)) {
                trouves.add(type.cast(c));
            }
            if (c instanceof Container) {
                trouves.addAll(tous((Container) c, type));
            }
        }
        if (racine instanceof JMenu) {
            trouves.addAll(tous(((JMenu) racine).getPopupMenu(), type));
        }
        return trouves;
    }

    static <T extends AbstractButton> T trouver(Container racine, Class<T> type, String texte) {
        return tous(racine, type).stream().filter(b -> texte.equals(b.getText())).findFirst().orElseThrow();
    }

    /** Le label de la carte à cette position sur le plateau affiché. */
    static JLabel carte(int position) {
        return tous(ControleurFenetre.maFenetreJeu.jpanCases, JLabel.class).stream()
                .filter(l -> String.valueOf(position).equals(l.getName())).findFirst().orElseThrow();
    }

    static void cliquerCarte(int position) throws Exception {
        JLabel label = carte(position);
        edt(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    /** Retourne les deux cartes puis clique une troisième fois pour conclure le tour. */
    static void jouerTour(int position1, int position2) throws Exception {
        cliquerCarte(position1);
        cliquerCarte(position2);
        cliquerCarte(position1);
    }

    /** La position de l'autre carte de la même valeur, ou d'une valeur différente. */
    static int autreCarte(int position, boolean memeValeur) {
        int valeur = MemoryModele.monPlateauModele.retournerNumCarte(position);
        for (int p = 0; p < MemoryModele.monPlateauModele.retournerNbCases(); p++) {
            if (p != position && (MemoryModele.monPlateauModele.retournerNumCarte(p) == valeur) == memeValeur) {
                return p;
            }
        }
        throw new IllegalStateException();
    }

    /** Démarre une partie par le menu "Nouvelle partie". */
    void nouvellePartie(int modeJeu, String difficulte) throws Exception {
        menu("Nouvelle partie");
        JDialog choix = dialogue("Menu");
        edt(() -> {
            tous(choix, JComboBox.class).get(0).setSelectedIndex(modeJeu);
            trouver(choix, JRadioButton.class, difficulte).setSelected(true);
        });
        cliquer(trouver(choix, JButton.class, "OK"));
    }

    /** Trouve les paires une à une jusqu'au panneau gagné. */
    static void gagner() throws Exception {
        int nbCases = MemoryModele.monPlateauModele.retournerNbCases();
        for (int p = 0; p < nbCases; p++) {
            if (carte(p).isVisible()) {
                jouerTour(p, autreCarte(p, true));
            }
        }
        assertTrue(ControleurFenetre.maFenetreJeu.jpanGagne.isVisible());
    }
}
