/*
 * Given a pair (row, db), takes the first component of row as the table name and runs
 * execute-Update on db with a statement made of const105, that name and const106; a non-pair or a
 * failed fst fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1200 extends Strategy 
{ 
  public static lifted1200 instance = new lifted1200();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // (row, db) -> <execute-Update(|["DROP TABLE `", <fst> row, "`"])> db
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm table = fst_0_0.instance.invoke(context, term.getSubterm(0));
    if (table == null)
      return null;
    // The list is built right to left with makeListCons and ends in the empty list constNil0, so
    // the name sits between the two constant fragments.
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), factory.makeListCons(editor_2.const105, factory.makeListCons(table, factory.makeListCons(editor_2.const106, (IStrategoList)editor_2.constNil0))));
  }
}
