package controls;

/** The player's controller (controllers.PlayerController) as the player view hands it out. */
public interface PlayerUiController {
}
