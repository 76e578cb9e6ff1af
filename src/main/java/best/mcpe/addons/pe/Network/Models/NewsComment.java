package best.mcpe.addons.pe.Network.Models;

/**
 * A comment on a news article: the same fields as an item's comment.
 */
public class NewsComment extends ItemComment {
}
