/*
 * Runs an SQL update built from the database term and the sql argument.
 * execute$Query_0_1.statement yields the statement string, and execute$Query_0_1.connect opens a
 * connection for the term. On success the input term is returned; a missing statement or an
 * SQLException makes the strategy fail.
 */
package editor;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sql) {
    context.push("executeUpdate_0_1");
    IStrategoTerm update = execute$Query_0_1.statement(context, term, sql);
    if (update != null) {
      // updates run at once, so the database term comes back unchanged
      try (Connection connection = execute$Query_0_1.connect(term); Statement statement = connection.createStatement()) {
        // The statement term is cast to a string term, so statement must hand back a Stratego
        // string.
        statement.executeUpdate(((IStrategoString)update).stringValue());
        context.popOnSuccess();
        return term;
      } catch (SQLException e) {
        // An SQLException from connecting, creating the statement or executing is reported through
        // err_0_1 with the statement and the driver message. Control then falls through to the
        // failure exit.
        err_0_1.instance.invoke(context, update, context.getFactory().makeString(e.getMessage()));
      }
    }
    context.popOnFailure();
    return null;
  }
}
