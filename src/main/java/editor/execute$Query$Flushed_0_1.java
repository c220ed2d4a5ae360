/*
 * Flushes the update cache of the database term, then runs sql against the flushed database. It
 * returns (rows, database) so the caller continues with the flushed state, and fails if the flush
 * or the query fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sql) {
    context.push("executeQueryFlushed_0_1");
    IStrategoTerm database = flush$Update$Cache_0_0.instance.invoke(context, term);
    if (database != null) {
      term = execute$Query_0_1.instance.invoke(context, database, sql);
      if (term != null) {
        context.popOnSuccess();
        return context.getFactory().makeTuple(term, database);
      }
    }
    context.popOnFailure();
    return null;
  }
}
