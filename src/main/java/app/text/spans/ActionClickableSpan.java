package app.text.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import links.ActionHandler;

/**
 * A clickable span that forwards click events to its action handler.
 */
final class ActionClickableSpan extends ClickableSpan {
  private final ActionHandler actionHandler;

  /**
   * The handler is stored as given; a null handler fails only when clicked.
   */
  public ActionClickableSpan(ActionHandler actionHandler) {
    this.actionHandler = actionHandler;
  }

  @Override
  public void onClick(View widget) {
    // Every click calls the handler, with no debouncing.
    this.actionHandler.handle();
  }
}
