package unnamed;

/** A lowered spelling of Koin's Kind (org.koin.core.definition.Kind, matched by name). */
public enum DefinitionKind {
    Singleton, Factory, Scoped
}
