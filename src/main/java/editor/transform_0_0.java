/*
 * Takes a (program, model) pair and annotates the model with addresses. It then applies each
 * transformation of the program in order and returns the model with its annotations stripped. Any
 * other input, or any failing step, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.strip_annos_0_0;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  // (program, old MM) -> new MM: the transformations applied in order to the address-annotated old model
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("transform_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm program = term.getSubterm(0);
      // A TransformationList wrapper is unwrapped so the loop walks its elements; otherwise the
      // loop walks the program term's own subterms.
      if(apply$Transformation_0_1.is(program, editor_2._consTransformationList_1))
        program = program.getSubterm(0);
      IStrategoTerm model = annotate$Addresses_0_1.instance.invoke(context, term.getSubterm(1), editor_2.const162);
      // Once a step fails, the model stays null and the remaining transformations are skipped.
      for(IStrategoTerm transformation : program.getAllSubterms())
        if(model != null)
          model = apply$Transformation_0_1.instance.invoke(context, model, transformation);
      if(model != null)
      {
        model = strip_annos_0_0.instance.invoke(context, model);
        context.popOnSuccess();
        return model;
      }
    }
    context.popOnFailure();
    return null;
  }
}
