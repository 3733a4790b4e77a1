package sms.app.messages.app.message.box.message.me.approximation;

import sms.app.messages.app.message.box.message.me.intrinsics.Checks;
import sms.app.messages.app.message.box.message.me.types.CapturedConstructor;
import sms.app.messages.app.message.box.message.me.typesystem.TypeSubstitutionBase;
import sms.app.messages.app.message.box.message.me.typesystem.TypeConstructorBase;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;
import sms.app.messages.app.message.box.message.me.typesystem.VarianceKind;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgumentImpl;

public final class VarianceProjector extends TypeSubstitutionBase {
    @Override // sms.app.messages.app.message.box.message.me.typesystem.TypeSubstitutionBase
    public final TypeArgument project(TypeConstructorBase key) {
        Checks.checkParameterNotNull(key, "key");
        CapturedConstructor captured = null;
        if (key instanceof CapturedConstructor) {
            captured = (CapturedConstructor) key;
        }
        if (captured == null) {
            return null;
        }
        // Star projections of captured types are replaced by an out-projection of their type
        if (captured.getProjection().isStar()) {
            return new TypeArgumentImpl(captured.getProjection().getType(), VarianceKind.OUT_VARIANCE);
        }
        // A non-star projection is returned as is, keeping its original variance.
        return captured.getProjection();
    }
}
