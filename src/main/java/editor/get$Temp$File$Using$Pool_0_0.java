/*
 * Hands out a temporary file, preferring one taken from a pool over creating a new one. The pool
 * comes from $Temp$File$Pool_0_0. When the pool is a non-empty list, its head is returned and its
 * tail is stored back through dr_set_rule_0_3. When the pool is empty or that store fails,
 * new_temp_file_0_0 is called and fst_0_0 is applied to its result. The whole sequence runs twice
 * from the original term before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public  class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    final IStrategoTerm originalTerm = term;
    IStrategoTerm r = null;
    IStrategoTerm pool = null;

    
    context.push("getTempFileUsingPool_0_0");
    r = $Temp$File$Pool_0_0.instance.invoke(context, term);
    // A failed pool lookup is replaced by the constant constNil0, so the checks below have a term
    // to test.
    term = r != null ? r : editor_2.constNil0;
    pool = term;
    // take a file from the pool and store the remaining pool
    left: {
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break left;
      IStrategoTerm file = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const263, rest});
      // The remaining pool is passed as the current term and the (const263, rest) tuple as the
      // last argument; for a pool [f1, f2] this returns f1 and stores [f2].
      term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const262, editor_2.constCons37, term);
      if(term == null) break left;
      context.popOnSuccess();
      return file;
    }
    right: {
      // Runs on the pool term as fetched, not on the original input; a failure here or in fst_0_0
      // falls through to the second attempt.
      term = new_temp_file_0_0.instance.invoke(context, pool);
      if(term == null) break right;
      term = fst_0_0.instance.invoke(context, term);
      if(term == null) break right;
      context.popOnSuccess();
      return term;
    }

    term = originalTerm;
    r = $Temp$File$Pool_0_0.instance.invoke(context, term);
    term = r != null ? r : editor_2.constNil0;
    pool = term;
    left: {
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break left;
      IStrategoTerm file = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const263, rest});
      term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const262, editor_2.constCons37, term);
      if(term == null) break left;
      context.popOnSuccess();
      return file;
    }
    right: {
      term = new_temp_file_0_0.instance.invoke(context, pool);
      if(term == null) break right;
      term = fst_0_0.instance.invoke(context, term);
      if(term == null) break right;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
