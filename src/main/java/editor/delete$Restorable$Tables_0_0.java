/*
 * Runs a flushed query and expects a pair of tables and database, failing otherwise. The tables
 * are filtered with lifted1198, and the survivors pass through conveyor_1_1 with lifted1200 and
 * the database.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm tables = null;
    IStrategoTerm database = null;
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons25);
    // Any result other than a two-element tuple makes the strategy fail.
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        tables = term.getSubterm(0);
        database = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, tables, lifted1198.instance);
        if(term != null)
          {
            term = conveyor_1_1.instance.invoke(context, term, lifted1200.instance, database);
            if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
          }
      }
    context.popOnFailure();
    return null;
  }
}
