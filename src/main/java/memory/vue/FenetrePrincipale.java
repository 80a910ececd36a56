package memory.vue;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.controleur.ControleurXML;
import memory.modele.MemoryModele;

/**
 * Main frame. Its content pane is a JDesktopPane that holds game windows above a background image.
 */
public class FenetrePrincipale extends JFrame {
	
	public  JDesktopPane JDesktopPane1; 
	private Integer layer;

	public FenetrePrincipale() {
		construire();
    }

    /**
	 * Construit la fenetre principale du jeu
	 * Méthode interne
	 */
	private void construire() {
		
        Controleur.monControleurFenetre = new ControleurFenetre(this);
		// Default theme, set before the options dialog can change it.
		MemoryModele.theme = 1;
		construireMenu();
		// Must run before chargerImageDeFond, which adds to JDesktopPane1.
		construireJDesktopPane();
		chargerImageDeFond();
		Controleur.monControleurXML = new ControleurXML();

        setTitle("Memory Smiley");
        setSize(800, 600);
        // Fixed 800x600, the size the dialogs are centred against.
        setResizable(false);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

	/**
	 * Construit le menu en haut de la fenetre
	 */
    protected void construireMenu() {
    	// création de la barre des menus
		JMenuBar menuBar = new JMenuBar();
		
		// Creation d'un premier menu "Fichier"
		JMenu menu1 = new JMenu("Fichier");
		
		JMenuItem nouvelPartie = new JMenuItem(new NouvellePartieAction(this, "Nouvelle partie"));
		menu1.add(nouvelPartie);
		
		JMenuItem chargerPartie = new JMenuItem(new ChargerNiveauAction(this, "Reprendre une partie"));
    	menu1.add(chargerPartie);
		
		JMenuItem optionPartie = new JMenuItem(new OptionsPartieAction(this, "Options"));
    	menu1.add(optionPartie);
		
		JMenuItem quitter = new JMenuItem(new QuitterAction(this, "Quitter"));
		menu1.add(quitter);
		
		menuBar.add(menu1);	//On ajoute le menu à la barre des menus

		
		// Creation d'un deuxième menu "?"
		JMenu menu2 = new JMenu("?");
		JMenuItem aPropos = new JMenuItem(new AboutBoxAction(this, "A propos de"));

		menu2.add(aPropos);
		menuBar.add(menu2);
		
		setJMenuBar(menuBar);
    }
    
    /**
     * Charge l'image de fond du JDesktopPane, placée sur la couche la plus basse
     */
    private void chargerImageDeFond() {
         // chargement de l'image de fond du JDesktopPane1
         ImageIcon iconeFond = new ImageIcon("media/couv1.jpg");
 		 JLabel labelImageFond = new JLabel(iconeFond);
         // Explicit bounds are needed because the layered pane has no layout manager. Without them
         // the label would have zero size.
         labelImageFond.setBounds ( 0, 0, iconeFond.getIconWidth(), iconeFond.getIconHeight());
         // The lowest possible layer keeps the background under every game window. remove(0)
         // elsewhere takes the frontmost component, so it never removes this label.
         JDesktopPane1.add (labelImageFond, new Integer (Integer.MIN_VALUE));
    }
    
    /**
     * Construire le JDesktop de la fenetre principale
     * @return : le JDesktopPane
     */
    private JDesktopPane construireJDesktopPane() {
		JDesktopPane1 = new JDesktopPane();
		setContentPane(JDesktopPane1); // il devient le contentPane
		return JDesktopPane1;
    }
}
