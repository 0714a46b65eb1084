package unnamed

import org.koin.core.parameter.ParametersHolder

/** The sign-in screens' Koin parameter lambdas, handed on as the lookup's parameters (KoinResolverLambda 4: the Google sign-in client; 6: the credentials presenter). */
interface ParamsBuilder : () -> ParametersHolder

interface LoginCredentialsDefinition : () -> ParametersHolder
