package best.mcpe.addons.pe.Model;

/**
 * The signed-in user's record kept by AuthenticationService.
 */
public class User {
}
